/*
 * Map object wrapping a native pointer, returned by MyLocationMapObjectSource.item.
 */
package ru.alneria.sdk.map

class MyLocationMapObject internal constructor(nativePtr: Long) : MapObject(nativePtr) {
    companion object {

    }
}

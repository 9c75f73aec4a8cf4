/*
 * Adds maps to, and removes them from, the wrapped native object.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.map.Map

class MapManager(nativePtr: Long) : NativeObject(nativePtr) {

    companion object {}

    external fun addMap(map: Map)

    external fun removeMap(map: Map)
}

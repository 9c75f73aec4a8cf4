/*
 * Exposes the native map-to-north orientation flag as a Kotlin property whose getter and setter
 * call straight into the wrapped native object.
 */
package ru.alneria.sdk.navigation

import ru.alneria.sdk.NativeObject

class MapLocationController(nativePtr: Long) : NativeObject(nativePtr) {

    companion object

    @JvmName("_mapToNorthOrientation")
    private external fun mapToNorthOrientation(): Boolean

    @JvmName("_setMapToNorthOrientation")
    private external fun setMapToNorthOrientation(enable: Boolean)

    var mapToNorthOrientation: Boolean
        get() = mapToNorthOrientation()
        set(value) = setMapToNorthOrientation(value)
}

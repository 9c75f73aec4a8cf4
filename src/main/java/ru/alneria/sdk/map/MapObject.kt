/*
 * Native map object whose userData is read and written through native calls on every access, not a
 * Kotlin field.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Объект карты
 */
open class MapObject internal constructor(ptr: Long) : NativeObject(ptr) {

    var userData: Any?
        get() = _userData()

        set(value) {
            _setUserData(value)
        }

    private external fun _setUserData(userData: Any?)

    private external fun _userData(): Any?

    companion object
}

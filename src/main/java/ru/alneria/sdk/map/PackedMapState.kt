/*
 * Holds a map's traffic flag, camera position and camera behaviour in a native object that can be
 * built from a Map, from explicit values or from bytes, and written back out with toBytes. Each
 * property getter and setter calls a private native accessor, so values are read from and written
 * to native state on every access rather than kept in Kotlin fields.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Состояние объекта [Map].
 */
class PackedMapState internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /**
     * Показывать ли трафик.
     */
    var showTraffic: Boolean
        get() = _showTraffic()
        set(value) {
            _setShowTraffic(value)
        }

    /**
     * Позиция камеры.
     */
    var cameraPosition: CameraPosition
        get() = _cameraPosition()
        set(value) {
            _setCameraPosition(value)
        }

    /**
     * Поведение камеры.
     */
    var cameraBehaviour: CameraBehaviour
        get() = _cameraBehaviour()
        set(value) {
            _setCameraBehaviour(value)
        }

    /**
     * Pairs with fromBytes, which restores a state from the byte array this returns.
     */
    external fun toBytes(): ByteArray

    companion object {
        @JvmStatic
        external fun fromBytes(data: ByteArray): PackedMapState

        /**
         * @param position позиция камеры.
         * @param showTraffic показывать ли трафик.
         * @param behaviour поведение камеры.
         * @return состояние карты.
         */
        @JvmStatic
        external fun of(
            position: CameraPosition,
            showTraffic: Boolean,
            behaviour: CameraBehaviour,
        ): PackedMapState

        /**
         * Builds a state from an existing Map object.
         */
        @JvmStatic
        external fun fromMap(map: Map): PackedMapState
    }

    private external fun _showTraffic(): Boolean
    private external fun _setShowTraffic(showTraffic: Boolean)

    private external fun _cameraBehaviour(): CameraBehaviour
    private external fun _setCameraBehaviour(behaviour: CameraBehaviour)

    private external fun _cameraPosition(): CameraPosition
    private external fun _setCameraPosition(position: CameraPosition)
}

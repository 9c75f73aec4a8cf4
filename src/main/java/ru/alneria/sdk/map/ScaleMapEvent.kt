/*
 * Describes a map scaling event as a native object. The secondary constructor passes the zoom
 * delta and an optional scaling center to the native _constructor, then wraps the returned handle.
 */
package ru.alneria.sdk.map

/**
 * Событие масштабирования карты
 */
public class ScaleMapEvent(nativePtr: Long) : Event(nativePtr) {
    /**
     * Приращение зума.
     */
    public val zoomDelta: Float
        get() = _zoomDelta()

    /**
     * Центр масштабирования.
     */
    public val scalingCenter: ScreenPoint
        get() = _scalingCenter()

    /**
     * @param zoomDelta Приращение зума.
     * @param scalingCenter Центр масштабирования.
     */
    public constructor(zoomDelta: Float, scalingCenter: ScreenPoint? = null) : this(_constructor(zoomDelta, scalingCenter))

    /**
     * Both getters read their values from native code on each call.
     */
    private external fun _scalingCenter(): ScreenPoint

    private external fun _zoomDelta(): Float

    public companion object {
        @JvmStatic
        private external fun _constructor(zoomDelta: Float, scalingCenter: ScreenPoint?): Long
    }
}

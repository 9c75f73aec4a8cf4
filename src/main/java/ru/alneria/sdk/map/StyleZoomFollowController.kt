package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * FollowController, фолловящий текущий зум стиля.
 *
 * @param animationDuration - Длительность анимации наклона камеры при изменении зума стиля.
 */
class StyleZoomFollowController internal constructor(nativePtr: NativePtr) : FollowController(nativePtr) {
    /**
     * The default animation lasts 300 ms.
     */
    constructor(animationDuration: Duration = Duration.ofMilliseconds(300)) : this(_constructor(animationDuration))

    /**
     * The value is sent to native code, which drives the camera tilt from it.
     */
    external fun setStyleZoom(styleZoom: StyleZoom)


    /**
     * Set styleZoom value range
     *
     * @param minStyleZoom - lowest value of styleZoom
     * @param maxStyleZoom - highest value of styleZoom
     */
    external fun setStyleZoomRange(minStyleZoom: StyleZoom, maxStyleZoom: StyleZoom)

    companion object {
        @JvmStatic private external fun _constructor(animationDuration: Duration): NativePtr
    }
}

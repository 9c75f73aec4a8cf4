package ru.alneria.sdk.map

/**
 * Контроллер наклона карты при следовании, использующий связь между зумом и наклоном из стиля.
 */
class TiltFollowController(nativePtr: Long) : FollowController(nativePtr) {

    /**
     * The secondary constructor passes the native handle from _constructor to the primary
     * constructor.
     */
    constructor(
        /**
         * Установка стилизованных отношений между зумом и наклоном экрана.
         */
        styleZoomToTilt: StyleZoomToTiltRelation,
    ) : this(_constructor(styleZoomToTilt))

    private companion object {
        // JvmStatic makes the native lookup bind to a static method rather than the companion
        // instance.
        @JvmStatic
        @Suppress("FunctionName")
        external fun _constructor(styleZoomToTilt: StyleZoomToTiltRelation): Long
    }

}

package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Wraps a native map object; every property reads and writes native state directly, so getters
 * return the current native value rather than a cached Kotlin copy.
 */
class Polyline internal constructor(nativePtr: Long) : SimpleMapObject(nativePtr) {
    /**
     * Replacing the whole list is the only way to change vertices; there is no per-point mutation.
     */
    var points: List<GeoPoint>
        /**
         * Вершины полилинии в географический системе координат.
         */
        get() = this._points()
        /**
         * Вершины полилинии в географический системе координат.
         */
        set(value) = this._setPoints(value)

    var width: LogicalPixel
        /**
         * Толщина полилинии в логических пикселях.
         */
        get() = this._width()
        /**
         * Толщина полилинии в логических пикселях.
         */
        set(value) = this._setWidth(value)

    var color: Color
        /**
         * Цвет полилинии.
         */
        get() = this._color()
        /**
         * Цвет полилинии.
         */
        set(value) = this._setColor(value)

    /**
     * Passed to native as is; the Kotlin side does no range check on this fraction.
     */
    var erasedPart: Double
        /**
         * Доля стертой части полилинии, чтобы реализовать эффекты типа, как прогресс - отрисовку кривой.
         */
        get() = this._erasedPart()
        /**
         * Доля стертой части полилинии, чтобы реализовать эффекты типа, как прогресс - отрисовку кривой.
         */
        set(value) = this._setErasedPart(value)

    /**
     * Setting null turns dashing off; dash sizes are in logical pixels, so they scale with screen
     * density like width.
     */
    var dashedPolylineOptions: DashedPolylineOptions?
        /**
         * Настройки пунктирной кривой.
         * Null означает отсутствие пунктира.
         * Значение задано - включен пунктир и разорванная кривая.
         * Важно, что размеры пунктира задаются в логических пикселях.
         */
        get() = this._dashedPolylineOptions()
        /**
         * Настройки пунктирной кривой.
         * Null означает отсутствие пунктира.
         * Значение задано - включен пунктир и разорванная кривая.
         * Важно, что размеры пунктира задаются в логических пикселях.
         */
        set(value) = this._setDashedPolylineOptions(value)

    /**
     * While this is non-null the color property has no visual effect, though it can still be read
     * and set.
     */
    var gradientPolylineOptions: GradientPolylineOptions?
        /**
         * Настройки градиентной кривой.
         * Null означает отсутствие градиента.
         * Значение задано - включён градиент, поэтому параметр color игнорируется.
         */
        get() = this._gradientPolylineOptions()
        /**
         * Настройки градиентной кривой.
         * Null означает отсутствие градиента.
         * Значение задано - включён градиент, поэтому параметр color игнорируется.
         */
        set(value) = this._setGradientPolylineOptions(value)

    /**
     * Backing native calls; their signatures must match the native library exactly or the call
     * fails at runtime.
     */
    private external fun _points(): List<GeoPoint>
    private external fun _setPoints(points: List<GeoPoint>)
    private external fun _width(): LogicalPixel
    private external fun _setWidth(width: LogicalPixel)
    private external fun _color(): Color
    private external fun _setColor(color: Color)
    private external fun _erasedPart(): Double
    private external fun _setErasedPart(part: Double)
    private external fun _dashedPolylineOptions(): DashedPolylineOptions?
    private external fun _setDashedPolylineOptions(options: DashedPolylineOptions?)
    private external fun _gradientPolylineOptions(): GradientPolylineOptions?
    private external fun _setGradientPolylineOptions(options: GradientPolylineOptions?)

    /**
     * The native constructor returns the pointer that the internal constructor hands to
     * SimpleMapObject.
     */
    companion object {
        @JvmStatic
        private external fun _constructor(options: PolylineOptions): Long
    }

    /**
     * Полилиния.
     *
     * @param options параметры для инициализации полилинии.
     */
    constructor(options: PolylineOptions) : this(_constructor(options))
}

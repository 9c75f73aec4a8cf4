package ru.alneria.sdk.map

import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Contours, colors and stroke live in native memory; each property read fetches a fresh value.
 */
class Polygon internal constructor(nativePtr: Long) : SimpleMapObject(nativePtr) {

    /**
     * All initial parameters come from options; later changes go through the property setters.
     */
    constructor(options: PolygonOptions) : this(_constructor(options))

    /**
     * Список контуров полигона. Первый контур - внешний, каждый следующий - внутренний (отверстие).
     *
     * @param value устанавливает новые контуры для полигона.
     */
    var contours: List<List<GeoPoint>>
        get() = _contours()

        set(value) {
            // Replaces every contour at once; the first list is the outer ring, the rest are
            // holes, so order matters.
            _setContours(value)
        }

    /**
     * Цвет заливки полигона.
     *
     * @param value устанавливает новый цвет.
     */
    var color: Color
        get() = _color()

        set(value) {
            _setColor(value)
        }

    /**
     * Ширина контура полигона в логических пикселях (см. [LogicalPixel]).
     * Контур отображается на границах полигона.
     *
     * @param value устанавливает новую ширину контура.
     */
    var strokeWidth: LogicalPixel
        get() = _strokeWidth()

        set(value) {
            // A width of 0, the PolygonOptions default, draws no outline whatever strokeColor is.
            _setStrokeWidth(value)
        }

    /**
     * Цвет контура полигона.
     *
     * @param value устанавливает новый цвет контура.
     */
    var strokeColor: Color
        get() = _strokeColor()

        set(value) {
            _setStrokeColor(value)
        }

    companion object {
        /**
         * Returns the native handle adopted by the primary constructor.
         */
        @JvmStatic
        private external fun _constructor(options: PolygonOptions): Long
    }

    private external fun _contours(): List<List<GeoPoint>>
    private external fun _setContours(contours: List<List<GeoPoint>>)

    private external fun _color(): Color
    private external fun _setColor(color: Color)

    private external fun _strokeWidth(): LogicalPixel
    private external fun _setStrokeWidth(width: LogicalPixel)

    private external fun _strokeColor(): Color
    private external fun _setStrokeColor(color: Color)
}

package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Circle on the map.
 *
 * @property position Position on the map.
 * @property radius Radius.
 * @property color Color of the circle.
 * @property strokeWidth Stroke width of the circle.
 * @property strokeColor Color of the circle's stroke.
 * @property dashedStrokeOptions Options for the circle's stroke if it is dashed.
 */
class Circle(nativePtr: Long) : SimpleMapObject(nativePtr) {

    /**
     * The options are read once by native code; later changes go through the property setters.
     */
    constructor(options: CircleOptions) : this(_constructor(options))

    /**
     * Each getter queries the native object, so values are never cached on the Kotlin side.
     */
    var position: GeoPoint
        get() = _position()
        set(value) { _setPosition(value) }

    var radius: Meter
        get() = _radius()
        set(value) { _setRadius(value) }

    var color: Color
        get() = _color()
        set(value) { _setColor(value) }

    var strokeWidth: LogicalPixel
        get() = _strokeWidth()
        set(value) { _setStrokeWidth(value) }

    var strokeColor: Color
        get() = _strokeColor()
        set(value) { _setStrokeColor(value) }

    /**
     * Null means the stroke is drawn solid rather than dashed.
     */
    var dashedStrokeOptions: DashedStrokeCircleOptions?
        get() = _dashedStrokeOptions()
        set(value) { _setDashedStrokeOptions(value) }

    private external fun _position(): GeoPoint
    private external fun _setPosition(position: GeoPoint)

    private external fun _radius(): Meter
    private external fun _setRadius(radius: Meter)

    private external fun _color(): Color
    private external fun _setColor(color: Color)

    private external fun _strokeWidth(): LogicalPixel
    private external fun _setStrokeWidth(width: LogicalPixel)

    private external fun _strokeColor(): Color
    private external fun _setStrokeColor(color: Color)

    /**
     * Getter and setter both accept null, matching the nullable property above.
     */
    private external fun _dashedStrokeOptions(): DashedStrokeCircleOptions?
    private external fun _setDashedStrokeOptions(options: DashedStrokeCircleOptions?)

    /**
     * The static native constructor returns the handle that the primary constructor wraps.
     */
    companion object {
        @JvmStatic
        private external fun _constructor(options: CircleOptions): Long
    }
}

package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.Meter
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Options object used to create a Circle.
 *
 * @property position Position on the map.
 * @property radius Radius.
 * @property color Color of the circle.
 * @property strokeWidth Stroke width of the circle.
 * @property strokeColor Color of the circle's stroke.
 * @property dashedStrokeOptions Options for the circle's stroke if it is dashed.
 * @property visible Visibility.
 * @property userData Custom data that can be used by an application to identify an object.
 * @property zIndex Z-index.
 * @property levelId Floor level of the object, if passed.
 */
data class CircleOptions(
        val position: GeoPoint,
        val radius: Meter,
        val color: Color = Color(),
        val strokeWidth: LogicalPixel = LogicalPixel(0f),
        val strokeColor: Color = Color(),
        val dashedStrokeOptions: DashedStrokeCircleOptions? = null,
        val visible: Boolean = true,
        val userData: Any? = null,
        val zIndex: ZIndex = ZIndex(0),
        val levelId: LevelId? = null
) {
    /**
     * Defaults give an opaque black circle with no stroke, visible, at z-index 0 and with no
     * level.
     */
    companion object
}

/*
 * Describes a rectangle by its south-west and north-east corners. Each check and expansion
 * delegates to CoordinatesGlobal, with this rectangle passed first.
 */
package ru.alneria.sdk.coordinates

data class GeoRect(
    val southWestPoint: GeoPoint,
    val northEastPoint: GeoPoint,
) {
    fun isValid(): Boolean = CoordinatesGlobal.`$isValid`(this)

    fun contains(rect2: GeoRect): Boolean = CoordinatesGlobal.`$contains`(this, rect2)

    fun contains(point: GeoPoint): Boolean = CoordinatesGlobal.`$contains`(this, point)

    /**
     * Expansion returns a new GeoRect, since this data class holds only vals and cannot change.
     */
    fun expand(rect2: GeoRect): GeoRect = CoordinatesGlobal.`$expand`(this, rect2)

    fun expand(point: GeoPoint): GeoRect  = CoordinatesGlobal.`$expand`(this, point)

    fun isDegenerate(): Boolean = CoordinatesGlobal.`$isDegenerate`(this)

    fun intersects(rect2: GeoRect): Boolean = CoordinatesGlobal.`$intersects`(this, rect2)

    companion object
}

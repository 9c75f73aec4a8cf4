/*
 * Holds one of two point forms, a GeoPoint or a GeoPointWithElevation, with a byte tag chosen by
 * the public constructor. match dispatches to the callback for the stored form, and the is/as
 * accessors test the tag. equals and hashCode combine the tag and the value.
 */
package ru.alneria.sdk.geometry

import ru.alneria.sdk.coordinates.GeoPoint

public class PointGeometryData {
    public val value: Any

    /**
     * 0 marks GeoPoint and 1 marks GeoPointWithElevation, the only values the public constructors
     * set. match throws only if the private constructor was given some other tag.
     */
    private val index: Byte

    private constructor(value: Any, index: Byte) {
        this.value = value
        this.index = index
    }

    public constructor(geoPoint: GeoPoint) : this(value = geoPoint, index = 0)

    public constructor(geoPointWithElevation: GeoPointWithElevation) : this(value = geoPointWithElevation, index = 1)

    public fun <T> match(
        geoPoint: (GeoPoint) -> T,
        geoPointWithElevation: (GeoPointWithElevation) -> T
    ): T = when (index) {
        0.toByte() -> geoPoint(value as GeoPoint)

        1.toByte() -> geoPointWithElevation(value as GeoPointWithElevation)

        else -> throw RuntimeException("Invalid variant index")
    }

    public val isGeoPoint: Boolean
        get() = this.index == 0.toByte()

    public val asGeoPoint: GeoPoint?
        get() = if (isGeoPoint) value as GeoPoint? else null

    public val isGeoPointWithElevation: Boolean
        get() = this.index == 1.toByte()

    public val asGeoPointWithElevation: GeoPointWithElevation?
        get() = if (isGeoPointWithElevation) value as GeoPointWithElevation? else null

    override fun toString(): String = "PointGeometryData($value)"

    /**
     * The result is 31 times the tag's hash plus the value's hash. For example, tag 1 gives 31 +
     * value.hashCode().
     */
    override fun hashCode(): Int {
        var result = index.hashCode()

        result = 31 * result + (value?.hashCode() ?: 0)

        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PointGeometryData) {
            return false
        }

        return index == other.index && value == other.value
    }

    public companion object
}

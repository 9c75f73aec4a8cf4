/*
 * A pull model: the camera says which values it wants, asks which values are available, and reads
 * each getter.
 */
package ru.alneria.sdk.map

import java.util.EnumSet
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Supplies the camera values it follows; a value it does not offer reads as null.
 */
interface CustomFollowController {
    /**
     * The notifier given here is how the controller signals that new values are ready to read.
     */
    fun setNewValuesNotifier(notifier: NewValuesNotifier)

    fun requestValues(values: EnumSet<FollowValue>)

    /**
     * Getters for values outside this set return null.
     */
    fun availableValues(): EnumSet<FollowValue>

    fun coordinates(): GeoPoint?

    fun bearing(): Bearing?

    fun tilt(): Tilt?

    fun styleZoom(): StyleZoom?
}

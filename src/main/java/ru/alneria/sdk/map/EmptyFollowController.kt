/*
 * A follow controller that supplies nothing. It reports no available values, answers every getter
 * with null, and ignores both value requests and the notifier it is given.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

/**
 * Open, so a subclass can override only the members it needs and keep these empty defaults for the
 * rest.
 */
open class EmptyFollowController : CustomFollowController {

    override fun requestValues(values: EnumSet<FollowValue>) {
    }

    override fun availableValues(): EnumSet<FollowValue> {
        // A new empty set on each call, consistent with the null returned by each getter below.
        return EnumSet.noneOf(FollowValue::class.java)
    }

    override fun coordinates(): GeoPoint? {
        return null
    }

    override fun styleZoom(): StyleZoom? {
        return null
    }

    override fun bearing(): Bearing? {
        return null
    }

    override fun tilt(): Tilt? {
        return null
    }

    override fun setNewValuesNotifier(notifier: NewValuesNotifier) {
    }
}

/*
 * A read-only contract for a location source's latest fix, which may be null.
 */
package ru.alneria.sdk.positioning

/**
 * A running location source, read for its latest fix.
 */
interface LocationService {
    val lastLocation: android.location.Location?
}

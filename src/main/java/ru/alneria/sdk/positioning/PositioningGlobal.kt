/*
 * Native functions that register app-supplied location and heading sources with the SDK for a
 * given context; both source parameters accept null.
 */
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

/**
 * Native entry points of the positioning package.
 */
object PositioningGlobal {
    @JvmStatic
    external fun `$registerPlatformLocationSource`(context: Context, source: LocationSource?)

    @JvmStatic
    external fun `$registerPlatformMagneticSource`(context: Context, source: MagneticHeadingSource?)
}

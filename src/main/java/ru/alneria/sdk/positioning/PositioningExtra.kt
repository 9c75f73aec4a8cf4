package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

/**
 * Register custom location service (based on native android sources)
 *
 * @property context application context to be used to get access for platform services
 * @property source to be registered
 */
fun registerPlatformLocationSource(context: Context, source: LocationSource?) {
    // Passing null as the source is allowed by the signature.
    PositioningGlobal.`$registerPlatformLocationSource`(context, source)
}

/**
 * Register custom magnetic heading service (based on native android sources)
 *
 * @property context application context to be used to get access for platform services
 * @property source to be registered
 */
fun registerPlatformMagneticSource(context: Context, source: MagneticHeadingSource?) {
    // Passing null as the source is allowed by the signature.
    PositioningGlobal.`$registerPlatformMagneticSource`(context, source)
}

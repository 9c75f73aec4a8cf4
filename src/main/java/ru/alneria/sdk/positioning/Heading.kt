package ru.alneria.sdk.positioning

/**
 * Azimuth (the first value of SensorManager.getOrientation, radians from -pi to pi) as degrees
 * clockwise from north, 0 to 360.
 */
internal fun FloatArray.toHeading(): Float =
    ((Math.toDegrees(this[0].toDouble()) + 360.0) % 360.0).toFloat()

/*
 * The camera asks for the duration first, then samples positions within it.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration

/**
 * Drives a camera move: the camera samples position(time) for times up to animationTime().
 */
interface CameraMoveController {
    fun animationTime(): Duration

    fun position(time: Duration): CameraPosition
}

/*
 * Sorts route cameras by purpose for the speed info control.
 */
@file:JvmName("SpeedInfoControlKt")

package ru.alneria.sdk.navigation

import ru.alneria.sdk.routing.RouteCamera
import ru.alneria.sdk.routing.RouteCameraPurpose

/**
 * True when either fixed or average speed control is listed.
 */
internal fun isSpeedCamera(camera: RouteCamera): Boolean {
    return (camera.purposes.contains(RouteCameraPurpose.SPEED_CONTROL)
            || camera.purposes.contains(RouteCameraPurpose.AVERAGE_SPEED_CONTROL))
}

/**
 * Checked only after isSpeedCamera fails.
 */
internal fun isNoStoppingCamera(camera: RouteCamera): Boolean {
    return camera.purposes.contains(RouteCameraPurpose.NO_STOPPING_CONTROL)
}

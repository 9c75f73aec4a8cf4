package ru.alneria.sdk.routing

import java.util.EnumSet

/**
 * Информация о камере.
 */
data class RouteCamera(
    /**
     * @see [RouteCameraPurpose]
     */
    val purposes: EnumSet<RouteCameraPurpose>,
    /**
     * @see [RouteDistance]
     */
    val rangeAgainst: RouteDistance,
    /**
     * @see [RouteDistance]
     */
    val rangeAlong: RouteDistance,
    /**
     * @see [RouteCameraDirection]
     */
    val direction: RouteCameraDirection = RouteCameraDirection.AGAINST,
    /**
     * Максимальное ограничение скорости в км/ч.
     */
    val maxSpeedLimit: kotlin.Float?,
) {
    /**
     * Because purposes is a mutable EnumSet, changing it after the object is put in a hash
     * collection changes its equals and hashCode results.
     */
    companion object
}

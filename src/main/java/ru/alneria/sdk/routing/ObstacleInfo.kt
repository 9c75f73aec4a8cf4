/*
 * Pairs an obstacle type with its pass limitation, defaulting to OTHER and UNLIMITED.
 */
package ru.alneria.sdk.routing

public data class ObstacleInfo(
    public val type: Obstacle = Obstacle.OTHER,
    public val limitation: ObstaclePassLimitation = ObstaclePassLimitation.UNLIMITED
) {
    internal companion object
}

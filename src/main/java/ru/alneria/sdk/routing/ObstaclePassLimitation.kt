/*
 * Pass limitations for an obstacle; each constant carries a distinct Int code in value.
 */
package ru.alneria.sdk.routing

public enum class ObstaclePassLimitation(public val value: Int) {
    UNLIMITED(0),
    PAID(1),
    PASS_REQUIRED(2);

    internal companion object
}

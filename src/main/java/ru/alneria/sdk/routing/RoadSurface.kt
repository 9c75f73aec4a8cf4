package ru.alneria.sdk.routing

/**
 * Тип поверхности дороги.
 * @property UNKNOWN тип поверхности дороги неизвестен.
 * @property ASPHALT Участок дороги, является асфальторованным покрытием.
 * @property CONCRETE Участок дороги, является бетонным покрытием.
 * @property GRAVEL Участок дороги, является гравийным покрытием.
 * @property GROUND Участок дороги, является грунтовым покрытием.
 */
enum class RoadSurface(val value: Int) {
    /**
     * The numbers do not follow the KDoc order: CONCRETE is 4, not 2. Native code matches on these
     * values, so keep them fixed.
     */
    UNKNOWN(0),
    ASPHALT(1),
    GRAVEL(2),
    GROUND(3),
    CONCRETE(4);

    /**
     * The empty companion object is there for extensions.
     */
    companion object
}

package ru.alneria.sdk.routing

/**
 * Правила дорожного движения для участка дороги.
 *
 * @property UNKNOWN Правила дорожного движения не известны.
 * @property RIGHT_HAND_TRAFFIC Правостороннее движение.
 * @property LEFT_HAND_TRAFFIC Левостороннее движение.
 */
enum class RoadRule(val value: Int) {
    /**
     * The numeric values are shared with native code and must stay as they are. UNKNOWN is zero,
     * so an unset native field maps here.
     */
    UNKNOWN(0),
    RIGHT_HAND_TRAFFIC(1),
    LEFT_HAND_TRAFFIC(2);

    /**
     * The empty companion object keeps a place for extensions.
     */
    companion object
}

package ru.alneria.sdk.routing

/**
 * Подтип дороги, дополняющий её тип.
 * @property NONE подтип дороги неизвестен.
 * @property BRIDGE Участок дороги, который является мостом.
 * @property TUNNEL Участок дороги, который проходит по тоннелю.
 * @property UNDERPASS Участок дороги, который проходит по подземному переходу.
 * @property SUBWAY_CROSSING Участок дороги, который проходит по пешеходному тоннелю метро.
 * @property OVERGROUND_CROSSING Участок дороги, который проходит по наземному пешеходному переходу.
 * @property CROSSWALK Участок дороги, который проходит по пешеходному переходу.
 * @property FORD Участок дороги, который проходит по броду.
 * @property FOOTBRIDGE Участок дороги, который проходит по пешеходному мосту.
 * @property RESIDENTIAL_AREA Участок дороги, который проходит по жилой зоне.
 * @property STAIRWAY_UP Участок дороги, который проходит по лестнице вверх.
 * @property STAIRWAY_DOWN Участок дороги, который проходит по лестнице вниз.
 * @property PARK_PATH Участок дороги, который проходит по парковой дорожке.
 * @property PARK_FOOTPATH Участок дороги, который проходит по парковой тропинке.
 * @property INDOOR Участок дороги, который проходит по помещению.
 * @property ARCHWAY Участок дороги, который проходит по арочному проезду.
 */
enum class RoadSubtype(val value: Int) {
    /**
     * The declaration order here differs from the KDoc order. The numbers are alphabetical by name
     * after NONE, and native code matches on the number, so they must not be renumbered to follow
     * the doc order.
     */
    NONE(0),
    ARCHWAY(1),
    BRIDGE(2),
    CROSSWALK(3),
    FOOTBRIDGE(4),
    FORD(5),
    INDOOR(6),
    OVERGROUND_CROSSING(7),
    PARK_FOOTPATH(8),
    PARK_PATH(9),
    RESIDENTIAL_AREA(10),
    STAIRWAY_UP(11),
    STAIRWAY_DOWN(12),
    SUBWAY_CROSSING(13),
    TUNNEL(14),
    UNDERPASS(15);

    /**
     * The empty companion object is there for extensions.
     */
    companion object
}

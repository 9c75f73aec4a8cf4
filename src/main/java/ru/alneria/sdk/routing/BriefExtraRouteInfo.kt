/*
 * Holds one of five route-type-specific brief info objects as a tagged union. Each public
 * constructor stores the value together with a fixed variant index from 0 to 4, and every accessor
 * dispatches on that index. match calls the one handler for the stored variant, the isX properties
 * test the index, and the asX properties cast the value or return null. Equality and hashing
 * combine the index with the value, so two instances are equal only when both the variant and the
 * wrapped object are equal.
 */
package ru.alneria.sdk.routing

/**
 * Дополнительная информация, зависящая от типа маршрута.
 *
 * Варианты:
 * - [BicycleBriefRouteInfo]
 * - [CarBriefRouteInfo]
 * - [PedestrianBriefRouteInfo]
 * - [PublicBriefRouteInfo]
 * - [ScooterBriefRouteInfo]
 */
public class BriefExtraRouteInfo private constructor(public val value: Any?, index: Byte) {

    /**
     * Variant tag set by the public constructors: 0 bicycle, 1 car, 2 pedestrian, 3 public
     * transport, 4 scooter.
     */
    private val index: Byte

    init {
        this.index = index
    }

    override fun toString(): String = "BriefExtraRouteInfo($value)"

    override fun hashCode(): Int = 31 * index + value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BriefExtraRouteInfo) {
            return false
        }
        return index == other.index && value == other.value
    }

    public constructor(bicycle: BicycleBriefRouteInfo) : this(bicycle, 0)

    public constructor(car: CarBriefRouteInfo) : this(car, 1)

    public constructor(pedestrian: PedestrianBriefRouteInfo) : this(pedestrian, 2)

    public constructor(publicTransport: PublicBriefRouteInfo) : this(publicTransport, 3)

    public constructor(scooter: ScooterBriefRouteInfo) : this(scooter, 4)

    /**
     * Exactly one handler runs. Each cast relies on the constructors pairing that index with its
     * type, and an index outside 0 to 4 ends in a RuntimeException.
     */
    public fun <T> match(
        bicycle: (value: BicycleBriefRouteInfo) -> T,
        car: (value: CarBriefRouteInfo) -> T,
        pedestrian: (value: PedestrianBriefRouteInfo) -> T,
        publicTransport: (value: PublicBriefRouteInfo) -> T,
        scooter: (value: ScooterBriefRouteInfo) -> T,
    ): T = when (index) {
            0.toByte() -> bicycle(value as BicycleBriefRouteInfo)
            1.toByte() -> car(value as CarBriefRouteInfo)
            2.toByte() -> pedestrian(value as PedestrianBriefRouteInfo)
            3.toByte() -> publicTransport(value as PublicBriefRouteInfo)
            4.toByte() -> scooter(value as ScooterBriefRouteInfo)
            else -> throw RuntimeException("Invalid variant index")
        }

    public val isBicycle: Boolean
        get() = index == 0.toByte()

    /**
     * Returns null for any other variant instead of throwing.
     */
    public val asBicycle: BicycleBriefRouteInfo?
        get() = if(index == 0.toByte()) value as BicycleBriefRouteInfo else null

    public val isCar: Boolean
        get() = index == 1.toByte()

    public val asCar: CarBriefRouteInfo?
        get() = if(index == 1.toByte()) value as CarBriefRouteInfo else null

    public val isPedestrian: Boolean
        get() = index == 2.toByte()

    public val asPedestrian: PedestrianBriefRouteInfo?
        get() = if(index == 2.toByte()) value as PedestrianBriefRouteInfo else null

    public val isPublicTransport: Boolean
        get() = index == 3.toByte()

    public val asPublicTransport: PublicBriefRouteInfo?
        get() = if(index == 3.toByte()) value as PublicBriefRouteInfo else null

    public val isScooter: Boolean
        get() = index == 4.toByte()

    public val asScooter: ScooterBriefRouteInfo?
        get() = if(index == 4.toByte()) value as ScooterBriefRouteInfo else null

    internal companion object {
    }
}

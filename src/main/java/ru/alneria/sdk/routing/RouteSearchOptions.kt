package ru.alneria.sdk.routing

/**
 * Дополнительные параметры маршрута
 */
public class RouteSearchOptions private constructor(public val value: Any, private val index: Byte) {
    /**
     * Each constructor fixes the variant index that match, the is/as accessors, equals and
     * hashCode all read; the numbers 0..6 must stay in step with the when branches below.
     */
    public constructor (bicycle: BicycleRouteSearchOptions): this(bicycle, 0)

    public constructor (car: CarRouteSearchOptions): this(car, 1)

    public constructor (pedestrian: PedestrianRouteSearchOptions): this(pedestrian, 2)

    public constructor (publicTransport: PublicTransportRouteSearchOptions): this(publicTransport, 3)

    public constructor (scooter: ScooterRouteSearchOptions): this(scooter, 4)

    public constructor (taxi: TaxiRouteSearchOptions): this(taxi, 5)

    public constructor (truck: TruckRouteSearchOptions): this(truck, 6)

    /**
     * Выбор конкретного значения из набора вариантов.
     */
    public fun <T> match(bicycle: (BicycleRouteSearchOptions) -> T,car: (CarRouteSearchOptions) -> T,pedestrian: (PedestrianRouteSearchOptions) -> T,publicTransport: (PublicTransportRouteSearchOptions) -> T,scooter: (ScooterRouteSearchOptions) -> T,taxi: (TaxiRouteSearchOptions) -> T,truck: (TruckRouteSearchOptions) -> T): T = when (index.toInt()) {
        // The cast cannot fail because the private constructor is reachable only through the typed
        // constructors, so index and the type of value always agree.
        0 -> bicycle(value as BicycleRouteSearchOptions)
        1 -> car(value as CarRouteSearchOptions)
        2 -> pedestrian(value as PedestrianRouteSearchOptions)
        3 -> publicTransport(value as PublicTransportRouteSearchOptions)
        4 -> scooter(value as ScooterRouteSearchOptions)
        5 -> taxi(value as TaxiRouteSearchOptions)
        6 -> truck(value as TruckRouteSearchOptions)
        else -> throw RuntimeException("Invalid variant index")
    }
    /**
     * Возвращает true, если вариант является `bicycle`.
     */
    public val isBicycle: Boolean
        get() = index.toInt() == 0
    /**
     * Возвращает [BicycleRouteSearchOptions], если вариант является `bicycle`, в противном случае возвращает `null`.
     */
    public val asBicycle: BicycleRouteSearchOptions?
        get() = if(index.toInt() == 0) value as BicycleRouteSearchOptions else null

    /**
     * Возвращает true, если вариант является `car`.
     */
    public val isCar: Boolean
        get() = index.toInt() == 1
    /**
     * Возвращает [CarRouteSearchOptions], если вариант является `car`, в противном случае возвращает `null`.
     */
    public val asCar: CarRouteSearchOptions?
        get() = if(index.toInt() == 1) value as CarRouteSearchOptions else null

    /**
     * Возвращает true, если вариант является `pedestrian`.
     */
    public val isPedestrian: Boolean
        get() = index.toInt() == 2
    /**
     * Возвращает [PedestrianRouteSearchOptions], если вариант является `pedestrian`, в противном случае возвращает `null`.
     */
    public val asPedestrian: PedestrianRouteSearchOptions?
        get() = if(index.toInt() == 2) value as PedestrianRouteSearchOptions else null

    /**
     * Возвращает true, если вариант является `publicTransport`.
     */
    public val isPublicTransport: Boolean
        get() = index.toInt() == 3
    /**
     * Возвращает [PublicTransportRouteSearchOptions], если вариант является `publicTransport`, в противном случае возвращает `null`.
     */
    public val asPublicTransport: PublicTransportRouteSearchOptions?
        get() = if(index.toInt() == 3) value as PublicTransportRouteSearchOptions else null

    /**
     * Возвращает true, если вариант является `scooter`.
     */
    public val isScooter: Boolean
        get() = index.toInt() == 4
    /**
     * Возвращает [ScooterRouteSearchOptions], если вариант является `scooter`, в противном случае возвращает `null`.
     */
    public val asScooter: ScooterRouteSearchOptions?
        get() = if(index.toInt() == 4) value as ScooterRouteSearchOptions else null

    /**
     * Возвращает true, если вариант является `taxi`.
     */
    public val isTaxi: Boolean
        get() = index.toInt() == 5
    /**
     * Возвращает [TaxiRouteSearchOptions], если вариант является `taxi`, в противном случае возвращает `null`.
     */
    public val asTaxi: TaxiRouteSearchOptions?
        get() = if(index.toInt() == 5) value as TaxiRouteSearchOptions else null

    /**
     * Возвращает true, если вариант является `truck`.
     */
    public val isTruck: Boolean
        get() = index.toInt() == 6
    /**
     * Возвращает [TruckRouteSearchOptions], если вариант является `truck`, в противном случае возвращает `null`.
     */
    public val asTruck: TruckRouteSearchOptions?
        get() = if(index.toInt() == 6) value as TruckRouteSearchOptions else null


    /**
     * Only the payload is printed, so two variants whose payloads print alike give the same
     * string; equals still tells them apart by index.
     */
    override fun toString(): String {
        return "RouteSearchOptions(${value})"
    }

    /**
     * Index is mixed in so payloads of different variants that happen to hash alike still tend to
     * land in different buckets.
     */
    override fun hashCode(): Int {
        var result = index.toInt()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteSearchOptions) return false
        // Index is compared before value, so two different variants are never equal even if their
        // payloads compare equal.
        if (index != other.index) return false
        if (value != other.value) return false
        return true
    }

    public companion object {
    }

}

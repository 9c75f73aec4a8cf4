package ru.alneria.sdk.routing

/**
 * Configuration options for searching for truck routes
 *
 * @property[car] Settings in case of moving on a car
 * @property[truckLength] Permitted truck length, m.
 * @property[truckHeight] Permitted truck height, m.
 * @property[truckWidth] Permitted truck width, m.
 * @property[actualMass] Actual mass of a truck, t.
 * @property[maxPermittedMass] Maximum permitted mass with cargo, t.
 * @property[axleLoad] Maximum permitted axle load, t
 * @property[passIds] Set of pass ids.
 * @property[fallbackOnCar] If true, try to use car, if truck path is not found
 */
data class TruckRouteSearchOptions(
    val car: CarRouteSearchOptions,
    val truckLength: Int? = null,
    val truckHeight: Int? = null,
    val truckWidth: Int? = null,
    val actualMass: Int? = null,
    val maxPermittedMass: Int? = null,
    val axleLoad: Int? = null,
    val dangerousCargo: Boolean = false,
    val explosiveCargo: Boolean = false,
    val passIds: Set<TruckPassZonePassId> = emptySet(),
    val fallbackOnCar: Boolean = false
) {
    /**
     * Lists every constructor property in declaration order, the same text a data class would
     * generate; a property added to the constructor must also be added here or it will not appear
     * in logs.
     */
    override fun toString(): String{
        return "TruckRouteSearchOptions(car=$car, truckLength=$truckLength, truckHeight=$truckHeight, truckWidth=$truckWidth, actualMass=$actualMass, maxPermittedMass=$maxPermittedMass, axleLoad=$axleLoad, dangerousCargo=$dangerousCargo, explosiveCargo=$explosiveCargo, passIds=$passIds, fallbackOnCar=$fallbackOnCar)"
    }

    /**
     * Kept empty so extension functions can be declared on the companion, as
     * TruckRouteSearchOptions.someFactory().
     */
    companion object
}

/*
 * Immutable parking description; type, paving, level count and capacity may be null, and the other
 * fields are always set.
 */
package ru.alneria.sdk.directory

data class ParkingInfo(
    val type: ParkingType?,
    val purpose: ParkingPurpose,
    val access: ParkingAccess,
    val pavingType: ParkingPavingType?,
    val isPaid: Boolean,
    val isIncentive: Boolean,
    val forTrucks: Boolean,
    val levelCount: Short?,
    val capacity: ParkingCapacity?
) {
    companion object
}

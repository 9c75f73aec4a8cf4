/*
 * A named pass covering a set of truck zones, where duplicate zone ids collapse into one.
 */
package ru.alneria.sdk.routing

data class TruckPassZonePass(
    val id: TruckPassZonePassId,
    val name: String,
    val passZoneIds: Set<TruckPassZoneId>,
) {
    companion object
}

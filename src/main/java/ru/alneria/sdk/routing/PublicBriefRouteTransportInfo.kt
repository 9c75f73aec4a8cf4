/*
 * Brief entry for one transport; type defaults to BUS and color may be absent.
 */
package ru.alneria.sdk.routing

data class PublicBriefRouteTransportInfo internal constructor(
    val type: PublicTransportType = PublicTransportType.BUS,
    val names: List<String>,
    val color: Int?,
    val routeLogo: String
) {
    companion object
}

/*
 * Brief summary of a public route as per-transport entries.
 */
package ru.alneria.sdk.routing

data class PublicBriefRouteInfo internal constructor(
    val publicTransportInfos: List<PublicBriefRouteTransportInfo>
) {
    companion object
}

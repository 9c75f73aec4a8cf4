/*
 * Pairs a route's duration with extra brief route details as one immutable data value.
 */
package ru.alneria.sdk.routing

import ru.alneria.sdk.Duration

data class BriefRouteInfo(
    val duration: Duration,
    val extraInfo: BriefExtraRouteInfo
) {
    companion object
}

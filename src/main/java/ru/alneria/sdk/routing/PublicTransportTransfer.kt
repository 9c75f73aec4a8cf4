/*
 * Value type pairing a transfer's start and finish point names with its route parts.
 */
package ru.alneria.sdk.routing

data class PublicTransportTransfer(
    val startPointName: String,
    val finishPointName: String,
    val routeParts: List<PublicRoutePart>
) {
    companion object
}

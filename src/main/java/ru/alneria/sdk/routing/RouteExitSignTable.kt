/*
 * Sign panel text with a background color, UNDEFINED unless given.
 */
package ru.alneria.sdk.routing

data class RouteExitSignTable(
    val backgroundColor: RouteExitSignTableColor = RouteExitSignTableColor.UNDEFINED,
    val text: String
) {
    companion object
}

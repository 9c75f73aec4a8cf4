/*
 * Exit sign kinds with explicit Int codes; only AIRPORT besides UNDEFINED.
 */
package ru.alneria.sdk.routing

enum class RouteExitSignType(val value: Int) {
    UNDEFINED(0),
    AIRPORT(1);

    companion object
}

/*
 * Sign panel colors with explicit Int codes; UNDEFINED is 0.
 */
package ru.alneria.sdk.routing

enum class RouteExitSignTableColor(val value: Int) {
    UNDEFINED(0),
    WHITE(1),
    RED(2),
    GREEN(3),
    BLUE(4),
    BROWN(5);

    companion object
}

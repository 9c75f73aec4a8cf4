/*
 * Holds a screen point with a rendered object, compared by value as a data class.
 */
package ru.alneria.sdk.map

data class DragBeginData(
        val point: ScreenPoint,
        val item: RenderedObject,
) {
    internal companion object
}

/*
 * Holds an integer width and height, both defaulting to zero.
 */
package ru.alneria.sdk

data class ScreenSize(val width: Int = 0, val height: Int = 0) {
    companion object
}

/*
 * Two map visibility states with integer codes, which MapView sets from its view and lifecycle
 * state.
 */
package ru.alneria.sdk.map

enum class MapVisibilityState(val value: Int) {
    VISIBLE(0),
    HIDDEN(1);

    companion object
}

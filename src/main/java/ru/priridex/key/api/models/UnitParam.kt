/*
 * Editable setting that tracks a current and an original value; update() makes the current value
 * the new original.
 */
package ru.priridex.key.api.models

sealed interface UnitParam<T> {
    var value: T
    var original: T
    var supportedInConfiguration: Boolean
    fun update() {
        original = value
    }
}

/*
 * Immutable pair of a command code and a unit id, compared by value.
 */
package ru.priridex.key.api.models

data class SimpleCommand(val commandCode: String, val unitId: String)

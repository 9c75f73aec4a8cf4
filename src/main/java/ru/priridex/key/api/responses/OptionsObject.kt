/*
 * Holds five required feature flags plus an optional vin that defaults to null.
 */
package ru.priridex.key.api.responses

data class OptionsObject (
    val connection: Boolean,
    val monitoring: Boolean,
    val familySos: Boolean,
    val subscription: Boolean,
    val video: Boolean,
    val vin: String? = null,
)

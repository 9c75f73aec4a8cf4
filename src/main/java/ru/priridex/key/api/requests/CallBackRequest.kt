/*
 * Immutable pair of a callback type string and a vin, both required.
 */
package ru.priridex.key.api.requests

data class CallBackRequest(val type: String,
                           val vin: String)

/*
 * Wraps one required OptionsObject in a plain class, which has no generated equals or copy.
 */
package ru.priridex.key.api.responses

class MonitoringOptionsResponse(
    val options: OptionsObject
)

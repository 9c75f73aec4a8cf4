/*
 * Mutable state that defaults to on service, with empty start and until strings.
 */
package ru.priridex.key.api.responses

data class ServiceMode (
    var isOnService: Boolean = true,
    var startedUtc: String? = "",
    var untilUtc: String? = ""
)

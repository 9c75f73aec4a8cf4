/*
 * Holds a single required active flag with no default value.
 */
package ru.priridex.key.api.responses

data class ActiveResponse(
    var active: Boolean,
)

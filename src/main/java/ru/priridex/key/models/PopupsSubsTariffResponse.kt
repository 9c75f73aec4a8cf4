/*
 * Wraps a single boolean field, present, in its own response type.
 */
package ru.priridex.key.models

data class PopupsSubsTariffResponse(
    val present: Boolean
)

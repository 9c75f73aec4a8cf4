/*
 * Holds a popup's header and body text as non-null strings.
 */
package ru.priridex.key.models

data class PopupContentResponse(
    val header: String,
    val text: String,
)

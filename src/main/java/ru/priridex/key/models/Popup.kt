/*
 * Describes a named popup with show and closeable flags and its content.
 */
package ru.priridex.key.models

data class Popup(
    val name: String,
    val show: Boolean,
    val closeable: Boolean,
    val content: PopupContentResponse
)

/*
 * Wraps a list of popups, each a Popup with its content.
 */
package ru.priridex.key.models

data class PopupSubsResponse(
    val popups: List<Popup>
)

/*
 * A value type that holds only an author's display name.
 */
package ru.alneria.sdk.road_events

/**
 * Author of a road event or of its photo, as shown on the card.
 */
data class AuthorInfo(
    val name: String,
) {
    companion object
}

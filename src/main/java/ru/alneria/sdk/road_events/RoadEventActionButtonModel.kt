/*
 * The contract for one card button: a static look from icon and name, a live count and highlight
 * from stateful channels, and a click callback.
 */
package ru.alneria.sdk.road_events

import ru.alneria.sdk.StatefulChannel

/**
 * What one action button of a road event card shows (icon or name, count, highlight), and what a
 * click does.
 */
interface RoadEventActionButtonModel {
    /** Icons a button can show. */
    enum class Icon {
        Like,
        Dislike,
    }

    /** Colour of a set action. */
    enum class Highlight {
        Positive,
        Negative,
    }

    /**
     * Nullable like name; the contract does not require either one to be set.
     */
    val icon: Icon?

    val name: String?

    /** Null hides the count. */
    val countChannel: StatefulChannel<out Int?>

    /** Null draws the button neutral. */
    val highlightChannel: StatefulChannel<out Highlight?>

    fun onClicked()
}

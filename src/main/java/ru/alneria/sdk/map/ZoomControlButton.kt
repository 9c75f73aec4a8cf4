package ru.alneria.sdk.map

/**
 * Represents the different buttons available on a zoom control element.
 */
enum class ZoomControlButton(val value: Int) {
    /** The "+" button*/
    ZOOM_IN(0),

    /** The "-" button*/
    ZOOM_OUT(1);

    /**
     * The empty companion object gives callers a place to attach extension functions.
     */
    companion object
}

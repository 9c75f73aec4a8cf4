package ru.alneria.sdk.map

/** Alignment specifies the location of an image relative to the geographical point that is bound to it with the help of MapImage. */
enum class Alignment(val value: Int) {

    /** Specifies that the top-left corner of the picture should be anchored to the point. We'll see the picture shifted right and down. */
    TOP_LEFT(0),
    /** Specifies that the top-right corner of the picture should be anchored to the point. We'll see the picture shifted left and down. */
    TOP_RIGHT(1),
    /** Specifies that the bottom-left corner of the picture should be anchored to the point. We'll see the picture shifted right and up. */
    BOTTOM_LEFT(2),
    /** Specifies that the bottom-right corner of the picture should be anchored to the point. We'll see the picture shifted left and up. */
    BOTTOM_RIGHT(3);

    /**
     * The empty companion object gives callers a place to hang extension functions such as
     * Alignment.Companion helpers; `value` carries the integer passed across the native boundary,
     * so the numbers must stay as listed.
     */
    companion object
}

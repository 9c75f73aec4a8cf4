package ru.alneria.sdk.map

/**
 * Mode of the animation.
 */
enum class AnimationMode(val value: Int) {

    /** Normal. */
    NORMAL(0),
    /** Looped. */
    LOOP(1);

    /**
     * Entries pair with the integer `value`; the numbers must stay as listed.
     */
    companion object
}

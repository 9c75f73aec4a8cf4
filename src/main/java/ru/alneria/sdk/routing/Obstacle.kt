package ru.alneria.sdk.routing

/** Obstacle type */
enum class Obstacle(val value: Int) {
    /** Undefined type of obstacle */
    OTHER(0),

    /** "Barrier" obstacle on route */
    BARRIER(1),

    /** "Gate" obstacle on route */
    GATE(2),

    /** "Tourniquet" obstacle on route */
    TOURNIQUET(3),

    /** "WICKET" obstacle on route */
    WICKET(4);

    /**
     * The value field holds the numeric code for each obstacle type, so keep these codes fixed.
     */
    companion object
}

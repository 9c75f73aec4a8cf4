package ru.alneria.sdk.routing

/**
 * Severity of an excluded area
 */
enum class ExcludedAreaSeverity(val value: Int) {

    /**
     * Soft exclusion
     */
    SOFT(0),

    /**
     * Hard exclusion
     */
    HARD(1);

    /**
     * Value holds the number for each severity, so entries must not be renumbered; SOFT is 0 and
     * HARD is 1.
     */
    companion object
}

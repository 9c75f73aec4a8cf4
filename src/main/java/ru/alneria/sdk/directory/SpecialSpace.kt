package ru.alneria.sdk.directory

/**
 * Information about special spaces.
 * Like parking.
 */
data class SpecialSpace (
    val type: SpecialSpaceType,

    val name: String,

    val count: String?
) {
    /**
     * The count is a nullable String, so a missing count stays distinct from zero and is not
     * parsed as a number here.
     */
    companion object;
}

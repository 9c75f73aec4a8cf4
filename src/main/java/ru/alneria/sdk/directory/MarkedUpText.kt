package ru.alneria.sdk.directory

/**
 * Text marked up;
 */
data class MarkedUpText(
    /**
     * The complete text;
     */
    val text: String,

    /**
     * Text slices matched;
     */
    val matchedParts: List<MarkedUpTextSpan>,
) {
    /**
     * The empty companion object lets extension functions be declared on MarkedUpText itself.
     */
    companion object {}
}

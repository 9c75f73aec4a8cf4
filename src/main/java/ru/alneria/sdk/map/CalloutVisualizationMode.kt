package ru.alneria.sdk.map

/**
 * Specifies under which condition underlying route callouts should be shown.
 */
enum class CalloutVisualizationMode(val value: Int) {

    /** Callouts are always shown. */
    ALWAYS(0),
    /** Callouts are shown only if two or more routes are present on map. */
    MULTIPLE_ROUTES(1),
    /** Callouts are never shown. */
    NONE(2);

    /**
     * Entries pair with the integer `value`; MULTIPLE_ROUTES needs at least two routes on the map
     * before any callout is shown.
     */
    companion object
}

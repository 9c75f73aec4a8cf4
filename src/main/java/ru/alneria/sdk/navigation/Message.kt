package ru.alneria.sdk.navigation

/**
 * Selected by getMessage; BAD_LOCATION takes priority over ROUTE_RESEARCH.
 */
internal enum class Message {
    /**
     * No message is displayed
     */
    NONE,

    /**
     * The route is being rebuilt
     */
    ROUTE_RESEARCH,

    /**
     * No location
     */
    BAD_LOCATION
}

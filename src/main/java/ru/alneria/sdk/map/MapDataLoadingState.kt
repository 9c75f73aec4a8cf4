package ru.alneria.sdk.map

/**
 * Map data loading state.
 */

enum class MapDataLoadingState(val value: Int) {
    /**
     * The map data is loading and processing.
     */
    LOADING(0),

    /**
     * The map data is loaded.
     */
    LOADED(1);

    /**
     * Empty companion object so extension functions can be declared on the enum.
     */
    companion object
}

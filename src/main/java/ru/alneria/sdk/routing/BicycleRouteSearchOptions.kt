package ru.alneria.sdk.routing

/**
 * Bicycle route search options.
 *
 * @property avoidCarRoads use bicycle lanes on car roads if possible.
 * @property avoidStairways avoid route with stairways.
 * @property avoidUnderpassesAndOverpasses avoid route with underpasses and overpasses.
 * @property excludedAreas restricted areas for route.
 */
data class BicycleRouteSearchOptions(
    val avoidCarRoads: Boolean = false,
    val avoidStairways: Boolean = false,
    val avoidUnderpassesAndOverpasses: Boolean = false,
    val excludedAreas: List<ExcludedArea> = emptyList()
) {
    /**
     * Empty companion lets extensions be declared on the type.
     */
    companion object {
    }
}

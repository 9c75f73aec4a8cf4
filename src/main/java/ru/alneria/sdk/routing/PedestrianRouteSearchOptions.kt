package ru.alneria.sdk.routing

/**
 * Настройки поиска пешеходного маршрута.
 *
 * @property avoidStairways Избегать лестниц.
 * @property avoidUnderpassesAndOverpasses Избегать переходов и эстакад.
 * @property useIndoor Учитывать переходы внутри здания.
 * @property excludedAreas Исключаемые зоны.
 */
data class PedestrianRouteSearchOptions(
    val avoidStairways: Boolean = false,
    val avoidUnderpassesAndOverpasses: Boolean = false,
    val useIndoor: Boolean = true,
    val excludedAreas: List<ExcludedArea> = listOf()
) {
    /**
     * Defaults avoid nothing, use indoor passages and exclude no areas; empty-list excludedAreas
     * means no exclusions.
     */
    companion object
}

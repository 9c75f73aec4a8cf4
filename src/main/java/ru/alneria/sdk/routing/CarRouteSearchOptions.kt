package ru.alneria.sdk.routing

/**
 * Only avoidLockedRoads defaults to true; the other avoid flags start false, the search type is
 * JAM and no areas are excluded.
 */
data class CarRouteSearchOptions (
    /** Признак избежания платных дорог */
    val avoidTollRoads:Boolean = false,
    /** Признак избежания дорог без твёрдого покрытия */
    val avoidUnpavedRoads:Boolean = false,
    /** Признак избежания переправ на пароме */
    val avoidFerries:Boolean = false,
    /** Признак избежания дорог с шлагбаумами */
    val avoidLockedRoads:Boolean = true,
    /** Тип поиска */
    val routeSearchType:RouteSearchType = RouteSearchType.JAM,
    /** Исключённые области, в которые нельзя заезжать */
    val excludedAreas:List<ExcludedArea> = listOf(),
) {
    override fun toString(): String = "CarRouteSearchOptions(avoidTollRoads=$avoidTollRoads, avoidUnpavedRoads=$avoidUnpavedRoads, avoidFerries=$avoidFerries, avoidLockedRoads=$avoidLockedRoads, routeSearchType=$routeSearchType, excludedAreas=$excludedAreas)"
    companion object {
    }
}

/*
 * Setters for each search parameter: suggestor, sorting, allowed result and suggestion types, page
 * size, spatial limits, area of interest, search type and location source. Each one sets a single
 * parameter, so callers set only what they need.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.positioning.LocationService

/**
 * Settings of the search that a SearchLayout runs, set through configureSearchEngine.
 */
interface SearchViewConfigurator {
    fun setSuggestorType(suggestorType: SuggestorType)

    fun setSortingType(sortingType: SortingType)

    fun setAllowedSearchResultTypes(allowedSearchResultTypes: List<ObjectType>)

    fun setAllowedSuggestedTypes(allowedSuggestedTypes: List<SuggestedType>)

    fun setPageSize(pageSize: Int)

    /**
     * Spatial restriction is a list of points and the area is a rectangle; both are nullable.
     */
    fun setSpatialRestrictions(spatialRestriction: List<GeoPoint>?)

    fun setAreaOfInterest(areaOfInterest: GeoRect?)

    fun setSearchType(searchType: SearchType)

    /**
     * Nullable, so a search can be set up without a location service.
     */
    fun setLocationProvider(locationService: LocationService?)
}

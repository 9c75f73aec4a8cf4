/*
 * Native builder for search queries. A builder starts from text, rubric ids, both, or an existing
 * query. It is configured through setters that each return a builder for chaining and finished
 * with build. The view model chains these setters and calls setAllowedResultTypes separately, only
 * when its list is non-empty.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

class SearchQueryBuilder(handle: Long) : NativeObject(handle) {
    external fun build(): SearchQuery

    external fun setAllowedResultTypes(allowedResultTypes: List<ObjectType>): SearchQueryBuilder

    external fun setAreaOfInterest(rect: GeoRect?): SearchQueryBuilder

    external fun setDirectoryFilter(filter: DirectoryFilter): SearchQueryBuilder

    external fun setPageSize(pageSize: Int): SearchQueryBuilder

    external fun setSortingType(sortingType: SortingType): SearchQueryBuilder

    /**
     * A null list passes no spatial restriction; the view model forwards its nullable setting as
     * it is.
     */
    external fun setSpatialRestriction(spatialRestriction: @JvmSuppressWildcards List<GeoPoint>?): SearchQueryBuilder

    companion object {
        @JvmStatic
        external fun fromQuery(query: SearchQuery): SearchQueryBuilder

        @JvmStatic
        external fun fromQueryText(queryText: String): SearchQueryBuilder

        @JvmStatic
        external fun fromQueryTextAndRubricIds(
            queryText: String,
            rubricIds: @JvmSuppressWildcards List<RubricId>
        ): SearchQueryBuilder

        @JvmStatic
        external fun fromRubricIds(rubricIds: @JvmSuppressWildcards List<RubricId>): SearchQueryBuilder
    }
}

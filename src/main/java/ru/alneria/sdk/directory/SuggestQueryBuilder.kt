package ru.alneria.sdk.directory

import kotlin.jvm.JvmStatic

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

/**
 * [SuggestQuery] builder.
 */
class SuggestQueryBuilder(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Builds a suggest query with the following set parameters.
     *
     * @return suggest query.
     */
    external fun build(): SuggestQuery

    /**
     * Sets area of interest in a form of a rect.
     * The requested map area bounding box should be provided here.
     * This allows partial caching of suggest results on the server side
     * and retuning results relevant to the rect provided.
     * The typical use case for this would be a user-facing map panning and zooming.
     * In some rare cases should be omitted.
     *
     * @param rect area of interest in a form of rect.
     *
     * @return builder.
     */
    external fun setAreaOfInterest(rect: GeoRect?): SuggestQueryBuilder

    /**
     * Sets maximum number of suggest results to return back.
     * [DataServiceInfo.maxSuggestLimit] should be considered when setting this parameter.
     *
     * @param limit maximum number of suggest results to return back.
     *
     * @return builder.
     */
    external fun setLimit(limit: Int): SuggestQueryBuilder

    /**
     * Sets an array of map points.
     * Spatial restriction should also be set when area of interest is provided.
     * Area will be limited to a preset size by default.
     * If the area is too large, it will be simplified.
     * Minimum area size is defined by [DataServiceInfo.minSpatialRestrictionArea].
     * Maximum area size is defined by [DataServiceInfo.maxSpatialRestrictionArea].
     *
     * @param spatialRestriction map points.
     *
     * @return builder.
     */
    external fun setSpatialRestriction(spatialRestriction: List<GeoPoint>?): SuggestQueryBuilder

    /**
     * Sets the allowed types of suggest results.
     *
     * @param allowedResultTypes the allowed types of suggest results.
     *
     * @return builder.
     */
    external fun setAllowedResultTypes(allowedResultTypes: List<ru.alneria.sdk.directory.SuggestedType>): SuggestQueryBuilder

    /**
     * Set suggestor type
     *
     * @param suggestorType type of suggestor
     */
    external fun setSuggestorType(suggestorType: ru.alneria.sdk.directory.SuggestorType): SuggestQueryBuilder

    companion object {
        /**
         * Creates new builder instance with settings copied from a given query
         * @param query existing query to copy settings from
         * @return [SuggestQueryBuilder]
         */
        @JvmStatic
        external fun fromQuery(query: SuggestQuery): SuggestQueryBuilder

        /**
         * Creates new builder with a given text to suggest on
         * @param queryText text to perform suggestion search
         * @return [SuggestQueryBuilder]
         */
        @JvmStatic
        external fun fromQueryText(queryText: String): SuggestQueryBuilder
    }
}

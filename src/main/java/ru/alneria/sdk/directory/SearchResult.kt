/*
 * Native search result handle whose properties are fetched from native code on every read, because
 * each getter calls its external function again instead of caching. The first page holds the
 * directory objects the view model shows. Marker infos and marker titles come back as futures, so
 * they resolve asynchronously.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.Geometry

class SearchResult(handle: Long) : NativeObject(handle) {
    private external fun _firstPage(): Page
    val firstPage: Page
        get() = _firstPage()

    private external fun _representativeArea(): Geometry
    val representativeArea: Geometry
        get() = _representativeArea()

    private external fun _itemMarkerInfos(): Future<List<ItemMarkerInfo>>
    val itemMarkerInfos: Future<List<ItemMarkerInfo>>
        get() = _itemMarkerInfos()

    private external fun _searchResultType(): SearchResultType
    val searchResultType: SearchResultType
        get() = _searchResultType()

    private external fun _dynamicFilters(): List<DynamicFilter>
    val dynamicFilters: List<DynamicFilter>
        get() = _dynamicFilters()

    private external fun _actionWidgets(): List<Widget>
    val actionWidgets: List<Widget>
        get() = _actionWidgets()

    private external fun _mainWidgets(): List<Widget>
    val mainWidgets: List<Widget>
        get() = _mainWidgets()

    private external fun _autoUseFirstResult(): Boolean
    val autoUseFirstResult: Boolean
        get() = _autoUseFirstResult()

    companion object {}

    /**
     * Marker titles are requested for the given object ids and returned as a list of futures
     * rather than a single one.
     */
    external fun markerTitles(objectIds: @JvmSuppressWildcards List<DgisObjectId>): List<Future<List<UIMarkerInfo>>>
}

/*
 * Drives the search screen. Text set through setQuery flows into queryFlow, whose collector
 * requests suggestions from the current search manager, while performSearch and tapped suggestions
 * run full searches. Both paths write mapped rows into _currentItems, and a combine with the
 * visibility flag turns those rows into the public uiState, which some actions also set directly.
 * Query settings are stored in plain fields and read only when the next suggest or search query is
 * built, so changing them re-runs nothing. Registered SearchViewCallback listeners hear about
 * aborts, closes, results, errors and chosen objects.
 */
package ru.alneria.sdk.directory

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan

import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import ru.alneria.sdk.DGis
import ru.alneria.sdk.Future
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.coordinates.distance
import ru.alneria.sdk.geometry.point
import ru.alneria.sdk.positioning.LocationService
import ru.alneria.sdk.Meter

@Suppress("LongParameterList", "TooManyFunctions")
class SearchViewModel(options: SearchOptions) : ViewModel(), SearchViewConfigurator {
    /**
     * Held so that a newer suggest, a search or hiding the results can close the pending request.
     */
    private var suggestFuture: Future<SuggestResult>? = null
    private var searchFuture: Future<SearchResult>? = null
    /**
     * Listeners are kept in registration order; adding the same one twice notifies it twice.
     */
    private val searchResultCallback = mutableListOf<SearchViewCallback>()
    /**
     * Despite the Flow suffix, these are plain fields; their values are read only when the next
     * query builder is built.
     */
    internal var areaOfInterestFlow: GeoRect? = null
    private var locationSource: LocationService? = null
    private val viewModelScope = MainScope()
    private var pageSizeFlow: Int = options.pageSize
    private var sortingTypeFlow: SortingType = options.sortingType
    private var suggestorTypeFlow: SuggestorType = options.suggestorType
    private var allowedSuggestedTypesFlow: List<SuggestedType> = emptyList()
    private var allowedSearchResulTypes: List<ObjectType> = emptyList()
    private var spatialRestrictionsFlow: List<GeoPoint>? = null
    /**
     * As a StateFlow, setting the same text again emits nothing, so no new suggest request is
     * made.
     */
    private val queryFlow = MutableStateFlow("")
    /**
     * Lets Loading appear only on the first non-empty query after the query was empty.
     */
    private var isSuggestEmittingForFirstTime = true

    private lateinit var searchManager: SearchManager

    /**
     * Handed to the list adapter. The handler checks below are separate ifs, so each kind of
     * handler the suggestion reports gets its own branch run.
     */
    val adapterItemCallback = object : AdapterItemCallback {
        override fun suggestItemTappedCallback(suggestItem: SearchOrSuggestUiItem.SuggestUiItem) {
            if (suggestItem.handler.isObjectHandler) {
                val suggestTitle = suggestItem.title.toString()
                // Object handler: puts the title into the query field without re-querying, then
                // passes the chosen object to every listener.
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(suggestTitle, false)
                searchResultCallback.forEach {
                    it.directoryObjectChosen(suggestItem.handler.asObjectHandler!!.item)
                }
            }
            if (suggestItem.handler.isPerformSearchHandler) {
                val suggestTitle = suggestItem.title.toString()
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(suggestTitle, false)
                // Runs the handler's prepared query through the private overload, which reapplies
                // the model's current settings.
                performSearch(suggestItem.handler.asPerformSearchHandler!!.searchQuery)
            }
            if (suggestItem.handler.isIncompleteTextHandler) {
                val currentQuery = queryFlow.value
                val incompleteQuery = suggestItem.handler.asIncompleteTextHandler!!.queryText
                // Incomplete text: the handler's text goes out with shouldUpdateQuery set to true.
                _uiState.value = SearchUiState.UpdatedQueryFromSuggest(incompleteQuery, true)
                val newQuery = currentQuery + incompleteQuery
            }
        }

        // A tapped result shows its title in the field and reports its object to every listener.
        override fun searchItemTappedCallback(searchItem: SearchOrSuggestUiItem.SearchUiItem) {
            val searchTitle = searchItem.title.toString()
            _uiState.value = SearchUiState.UpdatedQueryFromSuggest(searchTitle, false)
            searchResultCallback.forEach { it.directoryObjectChosen(searchItem.directoryObject) }
        }
    }

    private val _currentItems = MutableStateFlow(emptyList<SearchOrSuggestUiItem>())

    private val _isResultsVisible = MutableStateFlow(false)

    /**
     * Starts as NoResults; the combine in init also emits NoResults at once, because the item list
     * starts empty.
     */
    private val _uiState = MutableStateFlow<SearchUiState>(SearchUiState.NoResults)
    val uiState: StateFlow<SearchUiState> = _uiState

    init {
        searchManager = options.searchType.searchManager(DGis.context())

        // Collector that derives uiState. Empty rows are checked before visibility, and either one
        // gives NoResults; otherwise the state is Success with the rows. stateIn keeps this
        // collection running in viewModelScope until the scope is cancelled.
        viewModelScope.launch {
            _currentItems
                .combine(_isResultsVisible) { currentItems, isResultsVisible ->
                    if (currentItems.isEmpty()) {
                        _uiState.value = SearchUiState.NoResults
                        return@combine
                    }

                    if (!isResultsVisible) {
                        _uiState.value = SearchUiState.NoResults
                        return@combine
                    }

                    _uiState.value = SearchUiState.Success(currentItems)
                }.stateIn(viewModelScope)
        }

        viewModelScope.launch {
            // The initial empty string is collected at start and takes the empty branch: items are
            // cleared and searchAborted is sent to any listeners registered by then.
            queryFlow.collect { query ->
                suggestFuture?.close()
                if (query.isNotEmpty()) {
                    if (isSuggestEmittingForFirstTime) {
                        _uiState.value = SearchUiState.Loading
                        isSuggestEmittingForFirstTime = false
                    }
                    val suggestQueryBuilder = SuggestQueryBuilder.fromQueryText(query)
                        .setLimit(pageSizeFlow)
                        .setAreaOfInterest(areaOfInterestFlow)
                        .setSuggestorType(suggestorTypeFlow)
                        .setSpatialRestriction(spatialRestrictionsFlow)
                    // An empty list leaves the builder's own default for allowed types.
                    if (allowedSuggestedTypesFlow.isNotEmpty()) {
                        suggestQueryBuilder.setAllowedResultTypes(allowedSuggestedTypesFlow)
                    }
                    suggestFuture = searchManager.suggest(suggestQueryBuilder.build())
                    // On success the suggestions replace the rows; on failure the rows are
                    // cleared, which the combine turns into NoResults.
                    suggestFuture?.onComplete({ suggestResult ->
                        if (suggestResult.suggests.isEmpty()) {
                            _currentItems.value = emptyList()
                        }
                        _currentItems.value = suggestResult.suggests.map(::toSuggestUiItem)
                    }, { _ ->
                        _currentItems.value = emptyList()
                    })
                } else {
                    suggestFuture?.close()
                    _currentItems.value = emptyList()
                    searchResultCallback.forEach { it.searchAborted() }
                    // Re-arms Loading for the next non-empty query.
                    isSuggestEmittingForFirstTime = true
                }
            }
        }
    }

    fun setQuery(query: String) {
        // Making results visible first means the rows produced by this query are shown even after
        // hideSearchResults.
        _isResultsVisible.value = true
        queryFlow.value = query
    }

    fun addSearchViewCallback(callback: SearchViewCallback) {
        searchResultCallback.add(callback)
    }

    fun closeSearch() {
        searchResultCallback.forEach { it.searchClosed() }
        // Set directly, so the next change of rows or visibility lets the combine overwrite it.
        _uiState.value = SearchUiState.SearchClosed
    }

    fun showSearchResults() {
        _isResultsVisible.value = true
    }

    fun hideSearchResults() {
        // Closes both pending requests. Hiding then turns uiState into NoResults, while the rows
        // stay stored for showSearchResults.
        suggestFuture?.close()
        searchFuture?.close()
        _isResultsVisible.value = false
    }

    override fun setSuggestorType(suggestorType: SuggestorType) {
        this.suggestorTypeFlow = suggestorType
    }

    override fun setSortingType(sortingType: SortingType) {
        this.sortingTypeFlow = sortingType
    }

    override fun setAllowedSearchResultTypes(allowedSearchResultTypes: List<ObjectType>) {
        this.allowedSearchResulTypes = allowedSearchResultTypes
    }

    override fun setAllowedSuggestedTypes(allowedSuggestedTypes: List<SuggestedType>) {
        this.allowedSuggestedTypesFlow = allowedSuggestedTypes
    }

    override fun setPageSize(pageSize: Int) {
        this.pageSizeFlow = pageSize
    }

    override fun setSpatialRestrictions(spatialRestriction: List<GeoPoint>?) {
        this.spatialRestrictionsFlow = spatialRestriction
    }

    override fun setAreaOfInterest(areaOfInterest: GeoRect?) {
        this.areaOfInterestFlow = areaOfInterest
    }

    override fun setSearchType(searchType: SearchType) {
        // Only later suggest and search calls use the new manager.
        this.searchManager = searchType.searchManager(DGis.context())
    }

    override fun setLocationProvider(locationService: LocationService?) {
        this.locationSource = locationService
    }

    /**
     * Searches the text currently held in queryFlow with the current settings.
     */
    fun performSearch() {
        val searchQueryBuilder =
            SearchQueryBuilder.fromQueryText(queryFlow.value)
                .setPageSize(pageSizeFlow)
                .setAreaOfInterest(areaOfInterestFlow)
                .setSpatialRestriction(spatialRestrictionsFlow)
                .setSortingType(sortingTypeFlow)
        if (allowedSearchResulTypes.isNotEmpty()) {
            searchQueryBuilder.setAllowedResultTypes(allowedSearchResulTypes)
        }
        runSearch(searchQueryBuilder.build())
    }

    /**
     * Rebuilds a query taken from a suggestion, applying the model's page size, area, restriction,
     * sorting and allowed types to it.
     */
    private fun performSearch(searchQuery: SearchQuery) {
        val searchQueryBuilder = SearchQueryBuilder.fromQuery(searchQuery)
            .setPageSize(pageSizeFlow)
            .setAreaOfInterest(areaOfInterestFlow)
            .setSpatialRestriction(spatialRestrictionsFlow)
            .setSortingType(sortingTypeFlow)
        if (allowedSearchResulTypes.isNotEmpty()) {
            searchQueryBuilder.setAllowedResultTypes(allowedSearchResulTypes)
        }
        runSearch(searchQueryBuilder.build())
    }

    private fun runSearch(searchQuery: SearchQuery) {
        // Both the pending suggest and the previous search are closed before the new search is
        // stored.
        suggestFuture?.close()
        searchFuture?.close()
        searchFuture = searchManager.search(searchQuery)
        searchFuture?.onComplete({ result ->
            val searchResult = result.firstPage
            if (searchResult != null) {
                // Rows get the mapped items, while listeners receive the raw directory objects of
                // the first page only.
                _currentItems.value = searchResult.items.map(::toSearchUiItem)
                searchResultCallback.forEach { it.searchCompletedSuccessfully(searchResult.items) }
            } else {
                _currentItems.value = emptyList()
                searchResultCallback.forEach { it.searchCompletedSuccessfully(emptyList()) }
            }
        }, { err ->
            _currentItems.value = emptyList()
            // A failure clears the rows and passes on the error message, or an empty string when
            // there is none.
            searchResultCallback.forEach { it.searchCompletedWithException(err.message ?: "") }
        })
    }

    // Span offsets and lengths are counted in bytes of the UTF-8 encoding.
    private fun String.boldMatchedSubstrings(matchedParts: List<MarkedUpTextSpan>): SpannedString {
        // Byte offsets cannot index the String directly, so each matched byte range is decoded
        // back to text and located with indexOf, giving UTF-16 positions for the span; the first
        // occurrence of that text is bolded. Example: in "Кафе" each letter takes two bytes, so
        // offset 0 with length 4 decodes to "Ка", found at index 0, which bolds characters 0 to 2.
        val bytes = this.toByteArray()
        val spannable: Spannable = SpannableString.valueOf(this)
        matchedParts.forEach { part ->
            val matchedWord =
                bytes.copyOfRange(part.offset.toInt(), part.offset.toInt() + part.length.toInt())
                    .decodeToString()
            val wordStartPosition = this.indexOf(matchedWord)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                wordStartPosition,
                wordStartPosition + matchedWord.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )
        }
        val spannedString = SpannedString(spannable)
        return spannedString
    }

    internal fun toSuggestUiItem(suggest: Suggest): SearchOrSuggestUiItem.SuggestUiItem {
        // A distance is shown only for object suggestions when a last location exists and the
        // object has a marker position.
        val lastLocation = locationSource?.lastLocation
        val suggestDistanceFromMe = if (suggest.handler.isObjectHandler && lastLocation != null) {
            val itemLocation = suggest.handler.asObjectHandler!!.item.markerPosition?.point
            itemLocation?.let {
                val myLoc = GeoPoint(lastLocation.latitude, lastLocation.longitude)
                it.distance(myLoc)
            }?.formattedKm
        } else {
            null
        }
        // directoryObject is filled under the same two conditions, so object suggestions without a
        // last location carry none.
        val directoryObject = if (suggest.handler.isObjectHandler && lastLocation != null) {
            suggest.handler.asObjectHandler!!.item
        } else {
            null
        }
        val suggestItem = SearchOrSuggestUiItem.SuggestUiItem(
            directoryObject = directoryObject,
            title = suggest.title.text.boldMatchedSubstrings(suggest.title.matchedParts),
            subtitle = suggest.subtitle.text.boldMatchedSubstrings(suggest.subtitle.matchedParts),
            distance = suggestDistanceFromMe,
            handler = suggest.handler,
        )
        return suggestItem
    }

    private fun toSearchUiItem(directoryObject: DirectoryObject): SearchOrSuggestUiItem.SearchUiItem {
        // Every result keeps its object; only the distance depends on a last location and a marker
        // position.
        val lastLocation = locationSource?.lastLocation
        var searchDistanceFromMe: String? = null
        if (lastLocation != null) {
            val itemLocation = directoryObject.markerPosition?.point
            if (itemLocation != null) {
                val myLoc = GeoPoint(lastLocation.latitude, lastLocation.longitude)
                searchDistanceFromMe = itemLocation.distance(myLoc).formattedKm
            }
        }
        val searchUiItem = SearchOrSuggestUiItem.SearchUiItem(
            directoryObject = directoryObject,
            title = buildSpannedString { bold { append(directoryObject.title) } },
            subtitle = buildSpannedString { append(directoryObject.subtitle) },
            distance = searchDistanceFromMe,
            objectId = directoryObject.id,
        )
        return searchUiItem
    }

    override fun onCleared() {
        // Cancelling the scope stops both collectors started in init.
        viewModelScope.cancel()
    }

    /**
     * Builds the model with the given options whatever class is requested; the cast is unchecked.
     */
    class Factory(private val options: SearchOptions) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SearchViewModel(options) as T
        }
    }
}

/**
 * Formats meters as kilometers with one decimal, a comma separator and truncation. For example,
 * 1299 m gives 1.299, which is split at the dot into "1" and "299" and yields "1,2".
 */
val Meter.formattedKm: String
    get() {
        val wholePart = (value.toDouble() / 1000).toString().split('.')
        return wholePart[0] + "," + wholePart[1].take(1)
    }

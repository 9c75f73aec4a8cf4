package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Handler for performing a search request.
 */
class PerformSearchHandler(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Search text and additional filters.
     */
    val searchQuery: SearchQuery
        get() = _searchQuery()

    /**
     * Every read of searchQuery calls into native code, so the value is fetched fresh each time.
     */
    external private fun _searchQuery(): SearchQuery

    companion object
}

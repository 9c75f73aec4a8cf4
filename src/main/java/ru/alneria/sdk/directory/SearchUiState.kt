/*
 * States the search screen renders; UpdatedQueryFromSuggest carries replacement query text and
 * whether the field should be updated.
 */
package ru.alneria.sdk.directory

sealed class SearchUiState {
    object Loading : SearchUiState()
    data class Success(val value: List<SearchOrSuggestUiItem>) : SearchUiState()
    object NoResults : SearchUiState()
    object SearchClosed : SearchUiState()

    data class UpdatedQueryFromSuggest(val text: String, val shouldUpdateQuery: Boolean) : SearchUiState()
}

/*
 * One method per row kind, so implementers need no type check on the tapped item.
 */
package ru.alneria.sdk.directory

/**
 * Told which suggest or search result row the user tapped.
 */
interface AdapterItemCallback {
    fun suggestItemTappedCallback(suggestItem: SearchOrSuggestUiItem.SuggestUiItem)

    fun searchItemTappedCallback(searchItem: SearchOrSuggestUiItem.SearchUiItem)
}

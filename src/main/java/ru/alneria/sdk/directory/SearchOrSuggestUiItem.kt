/*
 * Display rows for the search list, shared by search results and suggestions: each carries a
 * styled title, an optional subtitle and an optional distance string.
 */
package ru.alneria.sdk.directory

import android.text.SpannedString

import ru.alneria.sdk.DgisObjectId

sealed class SearchOrSuggestUiItem {
    abstract val title: SpannedString
    abstract val subtitle: SpannedString?
    abstract val distance: String?

    data class SearchUiItem(
        val directoryObject: DirectoryObject,
        override val title: SpannedString,
        override val subtitle: SpannedString,
        override val distance: String? = null,
        val objectId: DgisObjectId? = null,
    ) : SearchOrSuggestUiItem()

    /**
     * Suggestion rows keep their handler, which the view model inspects on tap; directoryObject is
     * optional here.
     */
    data class SuggestUiItem(
        val directoryObject: DirectoryObject? = null,
        override val title: SpannedString,
        override val subtitle: SpannedString? = null,
        override val distance: String? = null,
        val handler: SuggestHandler,
    ) : SearchOrSuggestUiItem()
}

/*
 * Chooses where search runs; the extension maps Online, Offline and Hybrid to a new online,
 * offline or smart search manager for the given context.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.Context

enum class SearchType {
    Online,
    Offline,
    Hybrid,

    ;

    companion object {
        val defaultSearchType = Hybrid
    }
}

fun SearchType.searchManager(context: Context) = when (this) {
    SearchType.Online -> SearchManager.createOnlineManager(context)
    SearchType.Offline -> SearchManager.createOfflineManager(context)
    SearchType.Hybrid -> SearchManager.createSmartManager(context)
}

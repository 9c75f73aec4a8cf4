/*
 * Opaque native search query, produced by SearchQueryBuilder.build and passed to the search
 * manager.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

class SearchQuery(handle: Long) : NativeObject(handle) {
    companion object {}
}

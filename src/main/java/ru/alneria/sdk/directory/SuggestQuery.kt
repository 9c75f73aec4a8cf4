package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Query that containts parameters to request service for suggests.
 */
class SuggestQuery(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The query has no Kotlin-side accessors. Build it with SuggestQueryBuilder and copy it with
     * SuggestQueryBuilder.fromQuery.
     */
    companion object;
}

package ru.alneria.sdk.directory

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

/**
 * The page with search or hierarchical information service results;
 *
 * Holds the items of one page and gives access to the previous / next page.
 *
 */
class Page(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Page wraps a native pointer, so its items and neighbouring pages come only from native code.
     */
    companion object {}

    /**
     * Publications on a page;
     */
    val items: List<DirectoryObject>
        get() = _items()
    private external fun _items(): List<DirectoryObject>

    /**
     * Get the next page;
     */
    external fun fetchNextPage(): Future<Page>

    /**
     * Get the previous page;
     */
    external fun fetchPrevPage(): Future<Page>
}

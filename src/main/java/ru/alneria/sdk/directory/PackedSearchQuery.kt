package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.coordinates.GeoRect

/**
 * Packed search request;
 */
class PackedSearchQuery(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Both factories are native and return a new wrapper around a native pointer.
     */
    companion object {
        /**
         * Create a packed query for search;
         */
        @JvmStatic
        external fun fromBytes(data: ByteArray): PackedSearchQuery

        /**
         * Create a packed request for search;
         */
        @JvmStatic
        external fun fromSearchQuery(searchQuery: SearchQuery): PackedSearchQuery
    }

    /**
     * The text to search for;
     */
    val queryText: String
        get() = _queryText()
    /**
     * Each property read crosses into native code, so cache the value when it is used repeatedly.
     */
    private external fun _queryText(): String

    /**
     * The geozone;
     */
    val spatialRestriction: List<GeoPoint>
        get() = _spatialRestriction()
    private external fun _spatialRestriction(): List<GeoPoint>

    /**
     * The area of the data search;
     */
    val areaOfInterest: GeoRect
        get() = _areaOfInterest()
    private external fun _areaOfInterest(): GeoRect

    /**
     * The encoded request;
     */
    external fun toBytes(): ByteArray

    /**
     * Decoded request;
     */
    external fun toSearchQuery(): SearchQuery

    /**
     * Types of objects to search for;
     */
    val allowedResultTypes: List<ObjectType>
        get() = _allowedResultTypes()
    private external fun _allowedResultTypes(): List<ObjectType>

    /**
     * The size of the response page;
     */
    val pageSize: Int
        get() = _pageSize()
    /**
     * The page size is an Int, unlike the Long offsets used elsewhere in this package.
     */
    private external fun _pageSize(): Int

    /**
     * Filter by directory;
     */
    val directoryFilter: DirectoryFilter
        get() = _directoryFilter()
    private external fun _directoryFilter(): DirectoryFilter

    /**
     * The type of sorting desired;
     */
    val sortingType: SortingType
        get() = _sortingType()
    private external fun _sortingType(): SortingType
}

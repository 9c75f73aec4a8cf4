/*
 * Holds the search parameters that a SearchLayout passes to its view model, and can build them
 * from XML attributes. fromAttributes reads each enum attribute as an integer index, falls back to
 * the default when the attribute is absent, and recycles the TypedArray before returning.
 */
package ru.alneria.sdk.directory

import android.content.Context
import android.util.AttributeSet

import ru.alneria.sdk.R

/**
 * @param searchType Тип объектов для поиска.
 * @param pageSize Максимальное количество объектов, запрашиваемое на одну страницу.
 * @param sortingType Тип сортировки.
 * @param suggestorType Тип показки.
 */
data class SearchOptions(
    val searchType: SearchType = SearchType.defaultSearchType,

    val pageSize: Int = defaultPageSize,

    val sortingType: SortingType = SortingType.BY_RELEVANCE,

    val suggestorType: SuggestorType = SuggestorType.OBJECT
) {
    companion object {
        /**
         * Used both as the constructor default and as the XML fallback.
         */
        private val defaultPageSize: Int = 10

        private val defaultSortingType: SortingType = SortingType.BY_RELEVANCE

        private val defaultSuggestorType: SuggestorType = SuggestorType.OBJECT

        internal fun fromAttributes(context: Context, attrs: AttributeSet): SearchOptions {
            val array = context.obtainStyledAttributes(
                attrs,
                R.styleable.DGisSearchLayout,
                0,
                0
            )

            // A missing enum attribute reads as -1, which selects the default; any other value
            // indexes values(), so the XML enum values must follow the declaration order of the
            // Kotlin enum, and an index past the end throws ArrayIndexOutOfBoundsException. The
            // same rule holds for the sorting and suggestor attributes below.
            val searchTypeOriginal = SearchType.defaultSearchType
            val searchTypeIndex = array.getInt(
                R.styleable.DGisSearchLayout_dgis_searchType, -1
            )
            val searchType: SearchType =
                if (searchTypeIndex >= 0) {
                    SearchType.values()[searchTypeIndex]
                } else {
                    searchTypeOriginal
                }

            val pageSizeOriginal = defaultPageSize
            // An absent page size reads as 10, and the value is not range-checked.
            val pageSize = array.getInt(
                R.styleable.DGisSearchLayout_dgis_pageSize,
                pageSizeOriginal
            )

            val sortingTypeOriginal = defaultSortingType
            val sortingTypeIndex = array.getInt(
                R.styleable.DGisSearchLayout_dgis_sortingType,
                -1
            )
            val sortingType =
                if (sortingTypeIndex >= 0) {
                    SortingType.values()[sortingTypeIndex]
                } else {
                    sortingTypeOriginal
                }

            val suggestorTypeOriginal = defaultSuggestorType
            val suggestorTypeIndex = array.getInt(
                R.styleable.DGisSearchLayout_dgis_suggestorType,
                -1
            )
            val suggestorType =
                if (suggestorTypeIndex >= 0) {
                    SuggestorType.values()[suggestorTypeIndex]
                } else {
                    suggestorTypeOriginal
                }

            // The TypedArray must be recycled after reading and is not touched afterwards.
            array.recycle()

            return SearchOptions(searchType, pageSize, sortingType, suggestorType)
        }
    }
}

/*
 * Kind of search result, each constant paired with a fixed integer value.
 */
package ru.alneria.sdk.directory

enum class SearchResultType(val value: Int) {
    RECOVERY(value = 0),
    DISCOVERY(value = 1);

    companion object {}
}

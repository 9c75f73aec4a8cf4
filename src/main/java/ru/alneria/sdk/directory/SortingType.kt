/*
 * Maps each sort order to a fixed integer code, 0 to 2.
 */
package ru.alneria.sdk.directory

enum class SortingType(val value: Int) {
    BY_RELEVANCE(0),

    BY_DISTANCE(1),

    BY_RATING(2);

    companion object;
}

package ru.alneria.sdk.directory

/**
 * Type of suggestor for search.
 *
 * @see Suggest
 */
enum class SuggestorType(val value: Int) {
    /**
     * Suggestors for address search.
     */
    ADDRESS(0),

    /**
     * Suggestors for geographical region search.
     */
    CITY_SELECTOR(1),

    /**
     * Suggestors common to POI, and address search.
     */
    OBJECT(2),

    /**
     * Suggestors for POI search
     */
    PLACES(3),

    /**
     * Suggestors for routing endpoints search.
     */
    ROUTE_ENDPOINT(4),

    /**
     * Suggestors for rubrics search
     */
    RUBRIC(5);

    /**
     * The codes 0 to 5 follow declaration order, and setSuggestorType in SuggestQueryBuilder takes
     * these values.
     */
    companion object;
}

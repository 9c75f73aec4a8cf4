package ru.alneria.sdk.directory

/**
 * Types of suggests.
 *
 * @see Suggest
 */
enum class SuggestedType(val value: Int) {
    /**
     * The integer codes are explicit and contiguous from 0 to 32, so a new entry needs its own
     * code with no reuse.
     */
    ADM_DIV_CITY(0),
    // City administrative division.

    ADM_DIV_COUNTRY(1),
    // Country administrative division.

    ADM_DIV_DISTRICT(2),
    // District administrative division.

    ADM_DIV_DISTRICT_AREA(3),
    // District area administrative division.

    ADM_DIV_DIVISION(4),
    // Division administrative division.

    ADM_DIV_LIVING_AREA(5),
    // Living area administrative division.

    ADM_DIV_PLACE(6),
    // Place administrative division (eg historical or natural).

    ADM_DIV_REGION(7),
    // Region administrative division.

    ADM_DIV_SETTLEMENT(8),
    // Settlement administrative division.

    ATTRACTION(9),
    // Attraction suggest.

    ATTRIBUTE(10),
    // Organization suggest related to an attribute.

    BRANCH(11),
    // Branch suggest.

    BUILDING(12),
    // Building suggest.

    COORDINATES(13),
    // Coordinates suggest.

    CROSSROAD(14),
    // Crossroad suggest.

    KILOMETER_ROAD_SIGN(15),
    // Kilometer road sign suggest.

    MARKET_ATTRIBUTE(16),

    /**
     * The four MARKET_* entries have no descriptions. Only their codes, 16 to 19, are fixed here.
     */
    MARKET_BRAND(17),

    MARKET_CATEGORY(18),

    MARKET_SUGGESTOR_CATEGORY(19),

    META_RUBRIC(20),
    // Meta rubric suggest (e.g. POI).

    ORG(21),
    // Organization suggest.

    PARKING(22),
    // Parking suggest.

    ROAD(23),
    // Road suggest.

    ROUTE(24),
    // Route suggest.

    ROUTE_TYPE(25),
    // Route type suggest.

    RUBRIC(26),
    // Rubric suggest.

    STATION(27),
    // Station suggest.

    STATION_ENTRANCE(28),
    // Station entrance suggest.

    STATION_METRO(29),
    // Metro station suggest.

    STREET(30),
    // Street suggest.

    TEXT(31),
    // Search-as-you-type suggest.

    UNKNOWN(32);
    // Unknown suggested type

    companion object;
}

package ru.alneria.sdk.directory

/**
 * The object type;
 */
enum class ObjectType(val value: Int) {
    /**
     * Undetermined administrative division;
     */
    ADM_DIV(0),

    /**
     * City or township;
     */
    ADM_DIV_CITY(1),

    /**
     * State;
     */
    ADM_DIV_COUNTRY(2),

    /**
     * District;
     */
    ADM_DIV_DISTRICT(3),

    /**
     * A district of a territory within the boundaries of the locality;
     */
    ADM_DIV_DISTRICT_AREA(4),

    /**
     * Territorial division;
     */
    ADM_DIV_DIVISION(5),

    /**
     * A separate area where a subscriber's object is located;
     */
    ADM_DIV_LIVING_AREA(6),

    /**
     * An area without a fixed permanent population;
     */
    ADM_DIV_PLACE(7),

    /**
     * Defines the first-level cascading levels;
     */
    ADM_DIV_REGION(8),

    /**
     * Locality;
     */
    ADM_DIV_SETTLEMENT(9),

    /**
     * A structure of cultural value;
     */
    ATTRACTION(10),

    /**
     * Branch;
     */
    BRANCH(11),

    /**
     * The building on the map;
     */
    BUILDING(12),

    /**
     * Coordinates (search result type only);
     */
    COORDINATES(13),

    /**
     * Crossroad;
     */
    CROSSROAD(14),

    /**
     * House entrance;
     */
    GATE(15),

    /**
     * Kilometer sign on the road;
     */
    KILOMETER_ROAD_SIGN(16),

    /**
     * Parking;
     */
    PARKING(17),

    /**
     * Road;
     */
    ROAD(18),

    /**
     * Route;
     */
    ROUTE(19),

    /**
     * Transport station;
     */
    STATION(20),

    /**
     * Interface to subway/station platform;
     */
    STATION_ENTRANCE(21),

    /**
     * Subway station;
     */
    STATION_METRO(22),

    /**
     * Station platform;
     */
    STATION_PLATFORM(23),

    /**
     * Street;
     */
    STREET(24),

    /**
     * Undetermined;
     */
    UNKNOWN(25),
    /**
     * The semicolon ends the entry list so the companion object can follow it.
     */
    ;

    /**
     * The Int value, not the ordinal, is the stable code; keep existing numbers unchanged when
     * adding entries.
     */
    companion object {}
}

/*
 * Lists the public transport types, each carrying an integer value.
 */
package ru.alneria.sdk.routing

/**
 * Типы общественного транспорта.
 */
enum class PublicTransportType(val value: Int) {
    /**
     * Each value is a distinct single bit, so several types can be OR-ed into one mask without
     * overlapping.
     */
    BUS(0b1),
    TROLLEYBUS(0b10),
    TRAM(0b100),
    SHUTTLE_BUS(0b1000),
    METRO(0b10000),
    SUBURBAN_TRAIN(0b100000),
    FUNICULAR_RAILWAY(0b1000000),
    MONORAIL(0b10000000),
    WATERWAY_TRANSPORT(0b100000000),
    CABLE_CAR(0b1000000000),
    SPEED_TRAM(0b10000000000),
    PREMETRO(0b100000000000),
    LIGHT_METRO(0b1000000000000),
    AEROEXPRESS(0b10000000000000),
    MOSCOW_CENTRAL_RING(0b100000000000000),
    MOSCOW_CENTRAL_DIAMETERS(0b1000000000000000);

    companion object
}

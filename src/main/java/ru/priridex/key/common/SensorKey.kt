/*
 * Keys for a unit's sensor readings, such as doors, temperatures, SIM balance and EV battery data,
 * each with an order weight.
 */
package ru.priridex.key.common

/**
 * Entries without an explicit order get 9999. SIM1_BALANCE, CAR_LOCK and the EV_ entries each take
 * a distinct value from 1 to 9, and this value differs from declaration order (EV_BATTERY_HEALTH
 * is 9, EV_MILEAGE_REMAIN is 7).
 */
enum class SensorKey(val order: Int = 9999) {
    LOCATION,
    MODE,
    IGNITION,
    ENGINE_STATE,
    ENGINE_TEMP,
    SPEED,
    FUEL,
    LABEL,
    ALARM_STATUS,
    MILEAGE_KM,
    VEHICLE_CHARGE_VOLT,
    SIM1_NUMBER,
    SIM1_BALANCE(1),
    SALON_TEMP,
    TEMP_OUTDOOR,
    WEBASTO,
    HOOD,
    DOOR_FRONT_LEFT,
    DOOR_FRONT_RIGHT,
    DOOR_BACK_RIGHT,
    DOOR_BACK_LEFT,
    DOOR_BOOT,
    DOOR_BOOT_WINDOW,
    REM_START_CONDITION_TEMP,
    REM_START_CONDITION_VOLT,
    HEATING_MODE,
    COMBO_MODE,
    HEATER,
    GLASS_ACTIVATION,
    HEATER_WHEEL,
    HEATER_GLASS,
    HEATER_SEATS,
    /** The unit is in warranty (dealer) service mode; the car page then dims its commands. */
    GUARANTY,
    CAR_LOCK(2),
    EV_BATTERY_CHARGE(4),
    EV_BATTERY_HEALTH(9),
    EV_MILEAGE_REMAIN(7),
    EV_BATTERY_TEMP(5),
    EV_BATTERY_VOLTAGE(6),
    EV_DRIVE_READY(3),
    EV_CHARGE_SPEED(8),
}

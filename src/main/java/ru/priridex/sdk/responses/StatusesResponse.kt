/*
 * Mutable status holder whose properties have non-null defaults, so a missing value reads as an
 * empty string, 0 or 0.0 instead of null. Unlike StoryInfoResponse, these are ordinary properties
 * with generated getters and setters.
 */
package ru.priridex.sdk.responses

class StatusesResponse {
    var DOOR_BACK_LEFT = ""
    var DOOR_FRONT_LEFT = ""
    var ALARM_STATUS = ""
    var HOOD = ""
    var ENGINE_TEMP = 0
    var IGNITION = ""
    var DOOR_FRONT_RIGHT = ""
    var BLE_NUMBER = ""
    var REM_START_CONDITION_SOURCE = ""
    var REM_START_CONDITION_VOLT = 0.0
    var REM_START_CONDITION_TEMP = 0
    var DOOR_BACK_RIGHT = ""
    var DOOR_BOOT_WINDOW = ""
    var FUEL_TYPE = ""
    var MILEAGE_KM = 0
    var ENGINE_STATE = ""
    var MODE = ""
    var DOOR_BOOT = ""
    var BLE_LOCAL_ADDRESS = ""
    var HEATER = ""
    var FUEL_VALUE = 0.0
    var SALON_TEMP = 0
    var OUTDOOR_TEMP = 0
    var CAR_LOCK = ""
    var VEHICLE_CHARGE_VOLT = 0.0
}

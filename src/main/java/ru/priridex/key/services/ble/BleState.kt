/*
 * States of a BLE connection, including error and unsupported.
 */
package ru.priridex.key.services.ble

enum class BleState {
    OFF,
    START,
    DISCONNECTED,
    SEARCH,
    DISCOVERED,
    CONNECTED,
    AUTHORIZED,
    ERROR,
    NOT_SUPPORT,
}

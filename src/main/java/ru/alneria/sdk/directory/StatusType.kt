/*
 * Lists availability states, each with a fixed integer code 0 to 4.
 */
package ru.alneria.sdk.directory

enum class StatusType(val value: Int) {

    AVAILABLE(0),

    CHARGING(1),

    RESERVED(2),

    UNAVAILABLE(3),

    UNKNOWN(4);

    companion object;
}

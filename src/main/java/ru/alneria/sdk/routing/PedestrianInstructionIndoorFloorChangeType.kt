/*
 * Means of changing floors indoors, each with a fixed integer code.
 */
package ru.alneria.sdk.routing

enum class PedestrianInstructionIndoorFloorChangeType(val value: Int) {
    UNDEFINED(0),
    STAIRWAY(1),
    ELEVATOR(2),
    ESCALATOR(3);

    companion object
}

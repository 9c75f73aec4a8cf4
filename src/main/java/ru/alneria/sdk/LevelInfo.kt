/*
 * A data class, so equality compares both id and name.
 */
package ru.alneria.sdk

/**
 * One level (floor) of a building: its id and its name as shown to the user.
 */
data class LevelInfo(
    val id: LevelId,
    val name: String,
) {
    companion object
}

/*
 * Value holder for a building's name, purpose and floors; every field defaults to null.
 */
package ru.alneria.sdk.directory

/**
 * Информация о здании.
 */
data class BuildingInfo(
    val buildingName: String? = null,
    val purposeName: String? = null,
    val purposeCode: PurposeCode? = null,
    val buildingLevels: BuildingLevels? = null
) {
    companion object {
    }
}

package ru.alneria.sdk

/**
 * Systematic object identifier
 */
data class DgisObjectId(
    val objectId: Long = 0,
    val entranceId: Long = 0
)

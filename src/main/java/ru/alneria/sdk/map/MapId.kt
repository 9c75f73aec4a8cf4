/*
 * Data class wrapping an integer resource id, which defaults to zero.
 */
package ru.alneria.sdk.map

/**
 * Id ресурса
 */
data class MapId(val value: Int = 0) {
    public companion object
}

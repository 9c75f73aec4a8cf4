/*
 * Parsed "result" object: the matched items and the reported total count.
 */
package ru.priridex.key.api.dgis

data class ResultGeoData(
    val items: List<Item>,
    val total: Int
)

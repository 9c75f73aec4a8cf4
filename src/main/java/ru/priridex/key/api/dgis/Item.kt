/*
 * One geocoded object; its snake_case property names match the JSON keys Gson reads.
 */
package ru.priridex.key.api.dgis

data class Item(
    val address_name: String,
    val building_name: String,
    val full_name: String,
    val id: String,
    val name: String,
    val point: Point,
    val purpose_name: String,
    val type: String,
    val full_address_name: String
)

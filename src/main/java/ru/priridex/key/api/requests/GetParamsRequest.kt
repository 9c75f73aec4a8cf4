package ru.priridex.key.api.requests

/**
 * Which settings groups to read (null: all) of which car and unit.
 */
class GetParamsRequest(
    val settingFilter: List<String>?,
    val vin: String?,
    val unitId: String?
)

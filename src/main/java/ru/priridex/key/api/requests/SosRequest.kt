package ru.priridex.key.api.requests

/** Body of emergency/createFamilySosTask: the car and where the help is needed. */
data class SosRequest(
    val vin: String?,
    val latitude: Double? = null,
    val longitude: Double? = null
)

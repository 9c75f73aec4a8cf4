/*
 * Pairs a popup type name with a VIN as one request body.
 */
package ru.priridex.key.models

data class PostPopupRequest(
    val popupType: String,
    val vin: String
)

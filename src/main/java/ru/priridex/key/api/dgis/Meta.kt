/*
 * Response metadata that Gson reads from the "meta" object of DGisGeoData.
 */
package ru.priridex.key.api.dgis

data class Meta(
    val api_version: String,
    val code: Int,
    val issue_date: String
)

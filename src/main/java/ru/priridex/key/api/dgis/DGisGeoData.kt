/*
 * Top-level geocode response: metadata plus the JSON "result" object, mapped to resultGeoData.
 */
package ru.priridex.key.api.dgis

import com.google.gson.annotations.SerializedName

data class DGisGeoData(
    val meta: Meta,
    @SerializedName("result")
    val resultGeoData: ResultGeoData
)

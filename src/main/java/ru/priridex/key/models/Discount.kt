/*
 * Holds one discount rule as Gson-mapped JSON fields; each field is nullable and starts null, so
 * keys missing from JSON stay null.
 */
package ru.priridex.key.models

import com.google.gson.annotations.SerializedName

data class Discount(
    @SerializedName("countCriterion")
    var countCriterion: Int? = null,
    @SerializedName("durationCount")
    var durationCount: Int? = null,
    @SerializedName("sumCriterion")
    var sumCriterion: Int? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("value")
    var value: Int? = null
)

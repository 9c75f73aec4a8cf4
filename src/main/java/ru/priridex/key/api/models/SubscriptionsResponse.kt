/*
 * Wraps the subscriptions listed under JSON key "items"; empty by default.
 */
package ru.priridex.key.api.models

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(
    @SerializedName("items")
    var items: ArrayList<Subscription> = arrayListOf()
)

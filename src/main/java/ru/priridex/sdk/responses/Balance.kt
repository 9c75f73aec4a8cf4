/*
 * Per-phone balance entry; balance, message and lastUpdated may be null.
 */
package ru.priridex.sdk.responses

data class Balance(
    val client: Boolean,
    val balance: String?,
    val phone: String,
    val message: String?,
    val lastUpdated: String?,
    val communicationService: Boolean
)

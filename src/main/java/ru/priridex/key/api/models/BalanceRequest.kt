/*
 * Data holder with a single unit identifier, named for balance requests.
 */
package ru.priridex.key.api.models

data class BalanceRequest(
        val unitId: String
)

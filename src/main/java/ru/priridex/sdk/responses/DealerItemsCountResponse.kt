/*
 * Holds a dealer item count, which is null until assigned.
 */
package ru.priridex.sdk.responses

class DealerItemsCountResponse {
    @JvmField
    var count: Int? = null
}

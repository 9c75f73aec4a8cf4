/*
 * Groups the booking request id, service, vin and SIM number for a payment widget call; each is
 * optional, defaults to null, and is serialized under its own name.
 */
package ru.priridex.key.api.requests

import com.google.gson.annotations.SerializedName

class PaymentWidgetRequest(bookingRequestId: String? = null, service: String? = null, vin: String? = null, simNumber: String? = null){

    @SerializedName("bookingRequestId")
    var bookingRequestId: String? = bookingRequestId

    @SerializedName("service")
    var service: String? = service

    @SerializedName("vin")
    var vin: String? = vin

    @SerializedName("simNumber")
    var simNumber: String? = simNumber
}

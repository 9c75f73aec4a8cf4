/*
 * Buys a vehicle tariff by turning a booking request id into a payment widget through UnitRepo.
 * buyNewTariff first looks for a BOOKED entry in the current tariff list for the given service and
 * reuses its id. Only when none is found does it book a new tariff and pass the returned id on.
 * Both paths end in buyBookedTariff, and every repository call runs on Dispatchers.IO.
 */
package ru.priridex.key.domain

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.api.requests.PaymentWidgetRequest
import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.PaymentWidgetResponse
import ru.priridex.key.models.TariffBookRequest
import ru.priridex.key.models.TariffBookResponse

class BuyTariffUseCase @Inject constructor(private val unitRepo: UnitRepo) {

    /**
     * Copies the parameters straight into a TariffBookRequest, so null defaults leave the optional
     * fields unset.
     */
    private suspend fun bookTariff(
        monthCount: Int?, tariffCode: String?, vin: String?, autoPayment: Boolean?= null,
        autoPaymentInterval: String? = null, promoCode: String?= null
    ): Result<TariffBookResponse> = withContext(Dispatchers.IO) {
        unitRepo.toBookTariff(TariffBookRequest().apply {
            count = monthCount
            this.tariffCode = tariffCode
            this.vin = vin
            this.autoPayment = autoPayment
            this.autoPaymentInterval = autoPaymentInterval
            this.promoCode = promoCode
        })
    }

    suspend fun buyNewTariff(
        monthCount: Int?,
        tariffCode: String?,
        vin: String,
        simNumber: String?,
        service: String,
        autoPayment: Boolean? = null,
        autoPaymentInterval: String? = null,
        promoCode: String? = null
    ): Result<PaymentWidgetResponse> = withContext(Dispatchers.IO) {

        // Check for exists booked
        val tariffList = unitRepo.getCurrentTariffListMain(vin, listOf(service))
        val bookedTariff = if (tariffList is Result.Success) {
            val list = tariffList.data
            val requestId = if (list.isNotEmpty()) {
                // Takes the first BOOKED entry that has both a tariff and a request id. For
                // example, [ACTIVE, BOOKED with "r1"] yields "r1", while an empty list or a failed
                // lookup yields null.
                list.firstOrNull { it.tariff != null && it.requestId != null && it.status == "BOOKED" }?.requestId
            } else {
                null
            }
            requestId
        } else
            null

        // Reusing a booking skips bookTariff, so monthCount, tariffCode, autoPayment,
        // autoPaymentInterval and promoCode have no effect on this path.
        if (bookedTariff != null) {
            buyBookedTariff(
                bookedTariff,
                service,
                vin,
                simNumber
            )
        } else {

            val bookedTariffResp =
                bookTariff(
                    monthCount,
                    tariffCode,
                    vin,
                    autoPayment,
                    autoPaymentInterval,
                    promoCode
                )
            if (bookedTariffResp is Result.Success) {
                // Throws if a successful booking response carries no requestId.
                val bookedTariffId = bookedTariffResp.data.requestId!!
                buyBookedTariff(
                    bookedTariffId,
                    service,
                    vin,
                    simNumber
                )
            } else if (bookedTariffResp is Result.Message) {
                // Message and every other non-success result both become an Error with an empty
                // Exception, so the message text is not passed on.
                Result.Error(Exception())
            } else {
                Result.Error(Exception())
            }
        }
    }

    /**
     * Can be called directly with a known request id, and passes all four values unchanged into
     * the widget request.
     */
    suspend fun buyBookedTariff(
        requestId: String?,
        service: String?,
        vin: String?,
        simNumber: String?
    ): Result<PaymentWidgetResponse> = withContext(Dispatchers.IO) {
        unitRepo.postPayViget(
            PaymentWidgetRequest(
                bookingRequestId = requestId,
                service = service,
                vin = vin,
                simNumber = simNumber,
            )
        )
    }
}

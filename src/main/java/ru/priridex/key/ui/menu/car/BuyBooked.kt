/*
 * Pays for a previously booked tariff by request id, then opens the payment URL on the main
 * dispatcher or posts a not-available error.
 */
package ru.priridex.key.ui.menu.car

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.data.Result

suspend fun CarVMNew.buyBooked(sim: String?, requestId: String, service: String, vin: String) {

    // Same SIM fallback as book, but this flow never sets or clears the loading flag.
    val simInternal = sim ?: (balanceData.value?.dvrSim ?: "")

    val res = buyTariffUseCase.buyBookedTariff(requestId, service, vin, simInternal)

    if (res is Result.Success) {
        withContext(Dispatchers.Main) { buyBookedOpenUrl(res) }
    } else {
        _error.postValue(Throwable("Not available"))
    }
}

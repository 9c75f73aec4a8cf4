/*
 * Buys a new tariff for a vehicle, showing loading on the main dispatcher, then opening the
 * payment URL or reporting that booking is not available.
 */
package ru.priridex.key.ui.menu.car

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.data.Result

suspend fun CarVMNew.book(sim: String?, tariffCode: String, vin: String, service: String) {

    // A null sim falls back to the loaded balance's DVR SIM, or to an empty string if there is no
    // balance.
    val simInternal = sim ?: (balanceData.value?.dvrSim ?: "")
    withContext(Dispatchers.Main) { bookSetLoading() }
    val res = buyTariffUseCase.buyNewTariff(1, tariffCode, vin, simInternal, service)
    if (res is Result.Success) {
        withContext(Dispatchers.Main) { bookOpenUrl(res) }
    } else {
        withContext(Dispatchers.Main) { bookNotAvailable() }
    }
}

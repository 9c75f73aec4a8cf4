/*
 * Drives a screen for buying a SIM tariff for a chosen number of months. On creation it asks the
 * repository for the cost of one month; plusMonth and minusMonth recalculate the cost for a
 * changed month count, and pay passes the current count to the purchase use case. All results land
 * in one LiveData State. Requests run on IO, and state writes made from coroutines switch back to
 * Main. One-shot events travel inside State and stay set until the view calls onEventProcessed.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.math.RoundingMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.domain.BuyTariffUseCase
import ru.priridex.key.models.CalculateCostRequest
import ru.priridex.key.models.CalculateCostResponse

@Suppress("unused")
internal class BookSimViewModel(
    private val unitRepo: UnitRepo,
    private val buyTariffUseCase: BuyTariffUseCase,
    private val tariffCode: String,
    private val vin: String,
    private val service: String,
    private val simNumber: String,
    private val requestId: String?,
) : ViewModel() {

    /**
     * Carried in State.liveEvent; Error holds text for the user, OpenWidget holds the link
     * returned by a successful purchase.
     */
    sealed class SingleLiveEvent {
        data class Error(val message: String) : SingleLiveEvent()
        data class OpenWidget(val link: String) : SingleLiveEvent()
    }

    data class State(
        val loading: Boolean = false,
        val finalPrice: String = "",
        val monthCount: Int = 0,
        val minusEnabled: Boolean = false,
        val liveEvent: SingleLiveEvent? = null,
    )
    private val _state: MutableLiveData<State> = MutableLiveData(State())
    val state: LiveData<State> = _state
    /**
     * Lower bound for monthCount, replaced by countTariff from each successful calculation;
     * minusMonth compares against it.
     */
    private var minMonthAvailable: Int = 1

    init {
        // Loading is shown until the first calculation, made with the default count of one month,
        // succeeds or fails.
        _state.value = State(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = calculateTariff()) {
                is Result.Success -> handleSuccess(res.data)
                else -> handleError()
            }
        }
    }

    private suspend fun handleError() = withContext(Dispatchers.Main) {
        _state.value = _state.value?.copy(
            loading = false,
            liveEvent = SingleLiveEvent.Error("Не удалось обработать тариф. Попробуйте позднее")
        )
    }

    fun onEventProcessed() {
        _state.value = _state.value?.copy(liveEvent = null)
    }

    /**
     * A null countTariff makes checkNotNull throw, and runCatching routes that to handleError.
     * minusEnabled uses the month count already in state: on first load it is 0, so 0 - 1 > 0 is
     * false and monthCount is set to the minimum. The price is rounded half-up to whole units, so
     * 199.5 becomes "200".
     */
    private suspend fun handleSuccess(res: CalculateCostResponse): Unit = withContext(Dispatchers.Main) {
        kotlin.runCatching {
            minMonthAvailable = checkNotNull(res.countTariff)
            val minusEnabled = (_state.value?.monthCount ?: 0) - minMonthAvailable > 0
            _state.value = _state.value?.let { s ->
                val cc = checkNotNull(s)
                cc.copy(
                    loading = false,
                    finalPrice = res.finalPrice?.toBigDecimal()?.setScale(0, RoundingMode.HALF_UP).toString(),
                    monthCount = if(cc.monthCount == 0) minMonthAvailable else _state.value!!.monthCount,
                    minusEnabled = minusEnabled
                )
            }
        }.onFailure { handleError() }
    }

    /**
     * Buys with the month count from the snapshot taken at call time. A success without a url is
     * treated as an error.
     */
    fun pay() {
        val s = _state.value ?: return
        _state.value = s.copy(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = buyTariffUseCase.buyNewTariff(
                monthCount = s.monthCount,
                tariffCode = tariffCode,
                vin = vin,
                service = service,
                simNumber = simNumber,
            )) {
                is Result.Success -> {
                    if (res.data.url != null) {
                        withContext(Dispatchers.Main) {
                            _state.value = _state.value?.copy(
                                loading = false,
                                liveEvent = SingleLiveEvent.OpenWidget(res.data.url!!)
                            )
                        }
                    } else {
                        handleError()
                    }
                }

                else -> handleError()
            }
        }
    }

    fun plusMonth() {
        val s = _state.value ?: return
        _state.value = s.copy(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // The count moves forward only after the repository prices it; on failure handleError
            // clears loading and the count stays as it was.
            val response = calculateTariff(countMonth = s.monthCount + 1)
            when (response) {
                is Result.Error -> handleError()
                is Result.Message -> handleError()
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        // monthCount is raised before handleSuccess so that its minusEnabled check
                        // sees the new count, for example 2 - 1 > 0 with a minimum of 1.
                        _state.value = _state.value?.copy(monthCount = s.monthCount + 1, loading = false)
                        handleSuccess(response.data)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * The request carries the VIN and tariff code given to the constructor, along with the month
     * count to price.
     */
    private suspend fun calculateTariff(countMonth: Int = 1) =
        unitRepo.calculateCostOfTariff(CalculateCostRequest().apply {
            vin = this@BookSimViewModel.vin
            tariffCode = this@BookSimViewModel.tariffCode
            count = countMonth
        })

    fun minusMonth() {
        val s = _state.value ?: return
        _state.value = s.copy(loading = true)
        viewModelScope.launch(Dispatchers.IO) {
            // At or below the minimum, no request is sent.
            if (s.monthCount <= minMonthAvailable) return@launch
            val newCount = s.monthCount - 1
            when (val response = calculateTariff(countMonth = newCount)) {
                is Result.Error -> handleError()
                is Result.Message -> handleError()
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        if (response.data.countTariff != null && response.data.countTariff == minMonthAvailable) {
                            _state.value = s.copy(
                                minusEnabled = false,
                            )
                        } else {
                            _state.value = s.copy(minusEnabled = true)
                        }
                        // Setting the decremented count before handleSuccess lets it recompute
                        // minusEnabled. Going from 3 to 2 with a minimum of 1 gives 2 - 1 > 0, so
                        // minus stays enabled, and going from 2 to 1 disables it.
                        _state.value = _state.value?.copy(monthCount = newCount)
                        handleSuccess(response.data)
                    }
                }

                else -> {}
            }
        }
    }
}

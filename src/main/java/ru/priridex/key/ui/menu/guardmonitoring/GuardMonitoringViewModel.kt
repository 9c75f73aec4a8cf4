/*
 * Drives tariff choice and payment for the vehicle held in vin. It loads tariffs from unitRepo,
 * merges in the current tariff stored in the local database, filters them by period, prices them
 * with or without a promo code, books one and requests a payment widget. Every result and error
 * reaches the UI through LiveData, posted from coroutines in viewModelScope. vin should be set
 * before any call that builds a request, and setPaySelectedTariff must run before initPayWidget.
 * Popups follow their own path: checkPopups loads the list, and getPopupsLiveData pairs the first
 * shown popup with its tariff, fetching that tariff on demand.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.requests.PaymentWidgetRequest
import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.CalculateCostRequest
import ru.priridex.key.models.CalculateCostResponse
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.PopupSubsResponse
import ru.priridex.key.models.TariffBookRequest
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.services.DataController
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.utils.Event
import ru.priridex.key.utils.combineWith

class GuardMonitoringViewModel @Inject constructor(private val unitRepo: UnitRepo) : ViewModel() {
    /**
     * Shared by calculateCostOfTariff and calculateFinalCostOfTariff. Each cancels the job it
     * finds here before launching its own, so only the latest calculation is tracked.
     */
    private var calculateJob : Job? = null

    /**
     * Full list from getTariffListWithCurrentTariff, with the tariff in use placed first when one
     * is stored locally.
     */
    val tariffList = MutableLiveData<List<TariffMonitoring>>()
    private lateinit var carList: List<CarAVM>
    /**
     * Copied into every booking and cost request. If it is still null, the request is sent with a
     * null vin.
     */
    var vin: String? = null
    /**
     * Set by initCarList to the unitId of the car whose vin matches.
     */
    private var unitId_: String? = null

    /**
     * Selects which navigation action initPayWidget takes once the widget is requested.
     */
    private var isSecondaryTariff = false

    fun setTariffType(isSecondary: Boolean) {
        isSecondaryTariff = isSecondary
    }

    /**
     * These lateinit fields are filled only by setPaySelectedTariff. Reading them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedCurrentTariff: TariffMonitoring
    private lateinit var currentTariffMonitoring: CurrentTariffMonitoring
    private lateinit var selectedPaymentSystem: String
    private var selectedAutoPay: Boolean? = null
    /**
     * Amount sent to getPayWidget by initPayWidget. It changes only through setPaySelectedTariff.
     */
    var currentPrice: Float = 0f
        private set

    /**
     * Stores the whole payment selection in one call, so initPayWidget sees a consistent set of
     * price, tariff, payment system and auto-pay flag.
     */
    fun setPaySelectedTariff(
        amount: Float,
        _selectedCurrentTariff: TariffMonitoring,
        _currentTariffMonitoring: CurrentTariffMonitoring,
        _selectedPaymentSystem: String,
        _selectedAutoPay: Boolean
    ) {
        currentPrice = amount
        selectedCurrentTariff = _selectedCurrentTariff
        currentTariffMonitoring = _currentTariffMonitoring
        selectedPaymentSystem = _selectedPaymentSystem
        selectedAutoPay = _selectedAutoPay
    }

    /**
     * Receives widget HTML from getPayWidget. The subscription path posts a URL to
     * paymentWidgetResponse instead.
     */
    val payVidget = MutableLiveData<String>()
    val selectedTariff = MutableLiveData<TariffMonitoring>()

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    private val _isBookTariff = MutableLiveData<Event<Unit>>()
    val isBookTariff: LiveData<Event<Unit>> get() = _isBookTariff

    /**
     * Carries the requestId of a successful booking.
     */
    private val _mIsBookTariffId = MutableLiveData<String>()
    val mIsBookTariffId: LiveData<String> get() = _mIsBookTariffId

    /**
     * The interval is sent only when autoPayment is true. With the default false, both
     * auto-payment fields keep whatever defaults TariffBookRequest sets.
     */
    fun toBookTariff(code: String, count: Int, promocode: String?, autoPaymentInterval: String = "", autoPayment: Boolean = false) {
        val request = TariffBookRequest()
        request.tariffCode = code
        request.count = count
        request.vin = vin
        request.promoCode = promocode

        if (autoPayment){
            request.autoPayment = true
            request.autoPaymentInterval = autoPaymentInterval
        }

        viewModelScope.launch {
            // Success posts the booking id. Error posts the exception's text and Message posts its
            // message string, both to error. Any other Result variant is ignored.
            when (val tariffBookResponse = unitRepo.toBookTariff(request)) {
                is Result.Success -> {
                    _mIsBookTariffId.postValue(tariffBookResponse.data.requestId)
                }
                is Result.Error -> {
                    _error.postValue(tariffBookResponse.exception.toString())
                }
                is Result.Message -> {
                    _error.postValue(tariffBookResponse.toMessageString())
                }
                else -> {}
            }
        }
    }

    private val _paymentWidgetResponse = MutableLiveData<String>()
    val paymentWidgetResponse: LiveData<String> get() = _paymentWidgetResponse

    /**
     * Returned straight from the Room DAO, so observers follow the stored row for this vin rather
     * than a network result.
     */
    fun getCurrentTariffMain(vin: String): LiveData<List<CurrentTariffMonitoring>>
            = Application.db.monitoringTariffDao.getCurrentMonitoringTariff(vin)


    /**
     * The three cost streams are kept apart: plain cost, final cost, and cost with a promo code.
     * Errors are split between promocodeError and calculateError by whether a promo code was
     * passed.
     */
    private val _calculatedCost = MutableLiveData<CalculateCostResponse>()
    val calculatedCost: LiveData<CalculateCostResponse> get() = _calculatedCost
    private val _calculatedFinalCost = MutableLiveData<CalculateCostResponse>()
    val calculatedFinalCost: LiveData<CalculateCostResponse> get() = _calculatedFinalCost
    private val _calculatedPromocodeCost = MutableLiveData<CalculateCostResponse>()
    val calculatedPromocodeCost: LiveData<CalculateCostResponse> get() = _calculatedPromocodeCost
    private val _calculateError = MutableLiveData<String>()
    val calculateError: LiveData<String> get() = _calculateError
    private val _promocodeError = MutableLiveData<String>()
    val promocodeError: LiveData<String> get() = _promocodeError

    private val _promocodeApplied = MutableLiveData<Boolean>()
    val promocodeApplied: LiveData<Boolean>  get() = _promocodeApplied

    /**
     * Routing depends only on whether promocodeStr is null. With null, success goes to
     * calculatedCost and failure to calculateError. Any non-null string sends success to
     * calculatedPromocodeCost and failure to promocodeError.
     */
    fun calculateCostOfTariff(tariffCode: String, count: Int, promocodeStr: String?) {
        calculateJob?.cancel()

        val request = CalculateCostRequest()
        request.tariffCode = tariffCode
        request.count = count
        request.vin = vin
        request.promoCode = promocodeStr

        calculateJob = viewModelScope.launch {
            when (val calculatedCost = unitRepo.calculateCostOfTariff(request)) {
                is Result.Success -> {
                    if (promocodeStr != null) {
                        _calculatedPromocodeCost.postValue(calculatedCost.data)
                    } else {
                        _calculatedCost.postValue(calculatedCost.data)
                    }
                }
                is Result.Error -> {
                    if (promocodeStr != null) {
                        _promocodeError.postValue(calculatedCost.exception.toString())
                    } else {
                        _calculateError.postValue(calculatedCost.exception.toString())
                    }
                }
                is Result.Message -> {
                    if (promocodeStr != null) {
                        _promocodeError.postValue(calculatedCost.toMessageString())
                    } else {
                        _calculateError.postValue(calculatedCost.toMessageString())
                    }
                }
                else -> {}
            }
        }
    }

    fun calculateFinalCostOfTariff(tariffCode: String?, count: Int, promocodeStr: String?) {
        // Cancelling here also stops a pending calculateCostOfTariff, because both methods share
        // calculateJob.
        calculateJob?.cancel()

        val request = CalculateCostRequest()
        request.tariffCode = tariffCode
        request.count = count
        request.vin = vin
        request.promoCode = promocodeStr
        // Runs on Dispatchers.IO; postValue is what lets results be published from there. Success
        // always goes to calculatedFinalCost, even when a promo code is given, while errors are
        // split as in calculateCostOfTariff.
        calculateJob = viewModelScope.launch(Dispatchers.IO) {
            when(val calculatedFinalCost = unitRepo.calculateCostOfTariff(request)) {
                is Result.Success -> {
                    _calculatedFinalCost.postValue(calculatedFinalCost.data)
                }
                is Result.Error -> {
                    if (promocodeStr != null) {
                        _promocodeError.postValue(calculatedFinalCost.exception.toString())
                    } else {
                        _calculateError.postValue(calculatedFinalCost.exception.toString())
                    }
                }
                is Result.Message -> {
                    if (promocodeStr != null) {
                        _promocodeError.postValue(calculatedFinalCost.toMessageString())
                    } else {
                        _calculateError.postValue(calculatedFinalCost.toMessageString())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Requires vin to be set first. If several cars match, the last one's unitId wins; with no
     * match, unitId_ keeps its old value.
     */
    fun initCarList() {
        carList = DataController.controllerInstance.cars
        carList.forEach { car ->
            if (car.vin == vin) {
                unitId_ = car.unitId
            }
        }
    }

    fun getTariffListWithCurrentTariff(vin: String, servicesNames: List<String>) {
        viewModelScope.launch {
            when (val result = unitRepo.getTariffList(vin, servicesNames)) {
                is Result.Success -> {
                    // Only the first stored row for this vin is used as the current tariff.
                    val tariffDb = Application.db.monitoringTariffDao.getCurrentTariff(vin).orEmpty()
                    if (tariffDb.isNotEmpty()) {
                        val currentTariffDb = tariffDb[0]
                        result.data.forEach {
                            // Matching relies on TariffMonitoring's equals. The matching server
                            // entry takes the stored tariff's display and cost fields plus the
                            // stored period dates, and is flagged as in use.
                            if (it == currentTariffDb.tariff){
                                it.discount = currentTariffDb.tariff?.discount
                                it.description = currentTariffDb.tariff?.description
                                it.totalCost = currentTariffDb.tariff?.totalCost
                                it.periodCost = currentTariffDb.tariff?.periodCost
                                it.actualCost = currentTariffDb.tariff?.actualCost
                                it.title = currentTariffDb.tariff?.title
                                it.discountType = currentTariffDb.tariff?.discountType
                                it.subtitle = currentTariffDb.tariff?.subtitle
                                it.tariffIsUsed = true
                                it.fromDate_ = currentTariffDb.fromDate
                                it.toDate_ = currentTariffDb.toDate
                                it.commitPeriod = currentTariffDb.tariff?.commitPeriod
                                it.min = currentTariffDb.tariff?.min
                                it.max = currentTariffDb.tariff?.max
                                it.duration = currentTariffDb.tariff?.duration
                                it.options = currentTariffDb.tariff?.options ?: listOf()
                                it.urlPhotoAndroid = currentTariffDb.tariff?.urlPhotoAndroid
                            } else {
                                // Every other tariff is marked busy while the current one is
                                // BOOKED or ACTIVE. A null stored status marks nothing busy.
                                if (currentTariffDb.status == "BOOKED" ||
                                    currentTariffDb.status == "ACTIVE") {
                                    it.busyPay = true
                                }
                            }
                        }
                        // The tariff in use goes first
                        val sortedList = result.data.sortedByDescending { it.tariffIsUsed }
                        // sortedByDescending on a Boolean puts true before false. The sort is
                        // stable, so the other tariffs keep the server's order. tariffs keeps the
                        // same list for period filtering.
                        tariffList.postValue(sortedList)
                        tariffs = sortedList
                    } else {
                        tariffList.postValue(result.data)
                        tariffs = result.data
                    }

                    // Reapplies the last chosen period to the fresh list. For example, after MONTH
                    // was picked, a reload still shows only MONTH tariffs.
                    filterTariffsList(currentPeriod)
                }
                is Result.Error -> {
                    _error.postValue(result.toString())
                }
                is Result.Message -> {
                    _error.postValue(result.toMessageString())
                }
                else -> {}
            }
        }
    }

    private val _listOfCurrentTariffs = MutableLiveData<List<CurrentTariffMonitoring>>()
    val listOfCurrentTariffMonitoring: LiveData<List<CurrentTariffMonitoring>> get() = _listOfCurrentTariffs
    /**
     * Publishes the current tariffs and sets promocodeApplied from their promo codes.
     */
    fun getCurrentTariffListMain(vin: String, servicesList: List<String>) {
        viewModelScope.launch {
            when(val currentTariff = unitRepo.getCurrentTariffListMain(vin, servicesList)) {
                is Result.Success -> {
                    // Each entry posts promocodeApplied, so the last entry decides the final
                    // value. For example, entries with codes "A" then null end as false. An empty
                    // list posts nothing to promocodeApplied.
                    for (status in currentTariff.data) {
                        status.promoCode?.let {
                            if (it.isNotBlank()) {
                                _promocodeApplied.postValue(true)
                            } else {
                                _promocodeApplied.postValue(false)
                            }
                        } ?: _promocodeApplied.postValue(false)
                    }
                    _listOfCurrentTariffs.postValue(currentTariff.data)
                }
                is Result.Error -> {
                    _error.postValue(currentTariff.toString())
                }
                is Result.Message -> {
                    _error.postValue(currentTariff.toMessageString())
                }
                else -> {}
            }
        }
    }

    /**
     * context must be an AppCompatActivity hosting fragment_container, or the cast throws. If
     * price, count, auto-pay flag or vin is null, no widget request is made, but navigation still
     * happens.
     */
    fun initPayWidget(context: Context) {
        if (selectedCurrentTariff.price != null &&
            currentTariffMonitoring.count != null &&
            selectedAutoPay != null &&
            vin != null) {
            // A non-SUBSCRIPTION current tariff is paid by amount through getPayWidget, which
            // returns HTML. A SUBSCRIPTION tariff is paid through postPayWidget, using the booking
            // requestId and MONITORING or SUBSCRIPTION taken from the selected tariff's service.
            if (currentTariffMonitoring.tariff?.service != "SUBSCRIPTION") {
                getPayWidget(currentPrice, selectedAutoPay!!, selectedPaymentSystem, vin!!)
            } else {
                val tariffBookRequest = PaymentWidgetRequest(
                    currentTariffMonitoring.requestId,
                    if (selectedCurrentTariff.service == "MONITORING") {
                        "MONITORING"
                    } else {
                        "SUBSCRIPTION"
                    },
                    vin
                )
                postPayWidget(tariffBookRequest)
            }
        }

        // Both actions lead to the same widget screen, but each starts from a different pay
        // fragment, so the flag must match the fragment that is currently shown.
        if (isSecondaryTariff) {
            Navigation.findNavController(context as AppCompatActivity, R.id.fragment_container).navigate(
                GuardMonitoringAdditionalTariffPayFragmentDirections.actionGuardMonitoringSecondPayFragmentToGuardMonitoringPayVidgetFragment())
        } else {
            Navigation.findNavController(context as AppCompatActivity, R.id.fragment_container).navigate(
                GuardMonitoringPayFragmentDirections.actionGuardMonitoringPayFragmentToGuardMonitoringPayVidgetFragment())
        }
    }

    /**
     * Posts the returned payment URL. Failures go to error as the Result's string form.
     */
    fun postPayWidget(tariffBookRequest: PaymentWidgetRequest) {
        viewModelScope.launch {
            when(val paymentWidgetResponse = unitRepo.postPayViget(tariffBookRequest)) {
                is Result.Success -> {
                    _paymentWidgetResponse.postValue(paymentWidgetResponse.data.url)
                }
                is Result.Error -> {
                    _error.postValue(paymentWidgetResponse.toString())
                }
                is Result.Message -> {
                    _error.postValue(paymentWidgetResponse.toMessageString())
                }
                else -> {}
            }
        }
    }

    /**
     * Posts the returned widget HTML to payVidget, which the widget screen reads.
     */
    fun getPayWidget(amount: Float, autoPayment: Boolean, paymentSystem: String, vin: String) {
        viewModelScope.launch {
            when(val response = unitRepo.getPayViget(amount, autoPayment, paymentSystem, vin)) {
                is Result.Success -> {
                    payVidget.postValue(response.data.html)
                }
                is Result.Error -> {
                    _error.postValue(response.toString())
                }
                is Result.Message -> {
                    _error.postValue(response.toMessageString())
                }
                else -> {}
            }
        }
    }

    /**
     * Fire-and-forget: the repository result is not observed.
     */
    fun updateCount(id: Int, count: Int) {
        viewModelScope.launch {
            unitRepo.updateCount(id, count)
        }
    }

    /**
     * Same as updateCount, without an id; the result is not observed either.
     */
    fun updateCountNoId(count: Int) {
        viewModelScope.launch {
            unitRepo.updateCountNoId(count)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. Observers of these streams receive
     * null and must accept it.
     */
    fun clearLiveData() {
        _calculatedCost.value = null
        _calculatedFinalCost.value = null
        _promocodeError.value = null
        _calculateError.value = null
        _calculatedPromocodeCost.value = null
    }

    /**
     * Last period passed to filterTariffsList, starting at YEAR. getTariffListWithCurrentTariff
     * reuses it after each load.
     */
    var currentPeriod = Period.YEAR
    var tariffs = listOf<TariffMonitoring>()

    /**
     * key is compared with TariffMonitoring.duration when filtering.
     */
    enum class Period(val key: String) {
        YEAR("YEAR"),
        MONTH("MONTH")
    }

    val filteredPeriodTariffList = MutableLiveData<List<TariffMonitoring>>()
    /**
     * Filters the last loaded list by duration. For example, durations YEAR, MONTH, YEAR with
     * Period.YEAR post two tariffs. Before any load, tariffs is empty, so an empty list is posted.
     */
    fun filterTariffsList(period: Period) {
        viewModelScope.launch {
            currentPeriod = period
            tariffs.filter { it.duration == period.key }.run {
                filteredPeriodTariffList.postValue(this)
            }
        }
    }

    /**
     * Holds the popup list after escaped newlines are unescaped. popupsTariff holds the tariff
     * fetched for the first shown popup.
     */
    private val availablePopups = MutableLiveData<PopupSubsResponse>()
    private val popupsTariff = MutableLiveData<TariffMonitoring?>()

    /**
     * Only loads the list; observing getPopupsLiveData is what turns it into a PopupState.
     */
    fun checkPopups(vin: String?, unitId: String?) {
        getAvailablePopups(vin, unitId)
    }

    /**
     * Takes the first popup whose show flag is set. While its tariff is still null, a fetch is
     * started and NotReady is returned. ReadyToShow needs a tariff with a non-null code, and vin!!
     * throws in that branch if vin is null.
     */
    fun getPopupsLiveData(vin: String?, unitId: String?): LiveData<PopupState> = availablePopups.combineWith(popupsTariff) { specs, tariff ->
        val popup = specs?.popups?.firstOrNull { it.show}
        // The popup's tariff is loaded first; the state is ready once it arrives
        if (popup != null && tariff == null) {
            getPopupsTariff(popup.name)
        }

        popup?.let {
            if (tariff != null && tariff.code != null && it.show) {
                PopupState.ReadyToShow(
                    it.name,
                    it.closeable,
                    tariff,
                    vin!!,
                    it.content.header,
                    it.content.text
                )
            } else {
                PopupState.NotReady
            }
        } ?: run {
            PopupState.NotReady
        }
    }

    /**
     * Sets popupsTariff with setValue on the viewModelScope thread. An error leaves the previous
     * tariff in place.
     */
    private fun getPopupsTariff(popupId: String) {
        viewModelScope.launch {
            when (val response = unitRepo.getPopupsTariff(popupId)) {
                is ResultWrapper.Success -> {
                    popupsTariff.value = response.value
                }
                is ResultWrapper.Error -> {}
            }
        }
    }

    /**
     * A null vin makes no request. On success, the literal two-character sequence backslash-n in
     * each header and text becomes a real line break. Errors leave availablePopups unchanged.
     */
    private fun getAvailablePopups(vin: String?, unitId: String?) {
        viewModelScope.launch {
            vin?.let {
                when (val response = unitRepo.getPopups(it, unitId)) {
                    is ResultWrapper.Success -> {
                        val newList = response.value.popups.map { popup ->
                            popup.copy(
                                content = popup.content.copy(
                                    popup.content.header.replace("\\n", "\n"),
                                    popup.content.text.replace("\\n", "\n")
                                )
                            )
                        }
                        availablePopups.postValue(response.value.copy(popups = newList))
                    }
                    is ResultWrapper.Error -> {}
                }
            }
        }
    }

    /**
     * Reports that the popup was opened; the repository result is ignored.
     */
    fun popupSubsOpened(vin: String, popupId: String) {
        viewModelScope.launch {
            unitRepo.postPopups(vin, popupId)
        }
    }

    /**
     * NotReady covers a missing popup, a missing tariff or a tariff without a code. ReadyToShow
     * carries everything the popup view needs.
     */
    sealed interface PopupState {
        object NotReady: PopupState
        data class ReadyToShow(
            val popupName: String,
            val popupClosable: Boolean,
            val tariff: TariffMonitoring,
            val vin: String,
            val title: String,
            val text: String
        ): PopupState
    }
}

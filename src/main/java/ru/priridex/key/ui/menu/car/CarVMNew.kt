/*
 * Backs a car screen with LiveData for one chosen security object: its statuses, SIM balance,
 * tariff, location, commands, contacts and options. Most public methods launch in viewModelScope,
 * run one request through safeApiCall on the IO dispatcher, and post either the result to a
 * backing field or a Throwable carrying the error message to _error. loadData picks the object and
 * posts it to mInfo, and many other paths match units against mInfo's guardUnitId. The init block
 * starts observing MessageChannel, and pushes for the shown unit trigger refetches or command
 * animations; onCleared removes that observer. The getXState methods combine several of these
 * fields and stay Loading until every required part is present.
 */
package ru.priridex.key.ui.menu.car

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import ru.csat.key.push.PushUtils
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.api.dgis.DGisGeoData
import ru.priridex.key.api.models.SocketBalanceMessage
import ru.priridex.key.api.models.SubscriptionsResponse
import ru.priridex.key.api.requests.PinPhoneRequest
import ru.priridex.key.api.requests.SosRequest
import ru.priridex.key.api.responses.ContactsResponse
import ru.priridex.key.api.responses.DateTask
import ru.priridex.key.api.responses.OptionsObject
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.CommandResult
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.common.exceptions.EmptyException
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.domain.BuyTariffUseCase
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.models.Command
import ru.priridex.key.models.Message
import ru.priridex.key.models.PopupSubsResponse
import ru.priridex.key.models.Sensor
import ru.priridex.key.models.Sensors
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.menu.car.model.Slides
import ru.priridex.key.ui.menu.car.model.state.BatteryState
import ru.priridex.key.ui.menu.car.model.state.CarCommandsState
import ru.priridex.key.ui.menu.car.model.state.CarWithState
import ru.priridex.key.ui.menu.car.model.state.MenuState
import ru.priridex.key.ui.menu.car.model.state.SmartHelpState
import ru.priridex.key.ui.menu.car.sendBalanceRequest as balanceRequestToUnit // the member of that name would win
import ru.priridex.key.utils.combineWith
import ru.priridex.sdk.models.SecurityObject
import ru.priridex.sdk.models.UiFunctions
import ru.priridex.sdk.responses.Balance
import ru.priridex.sdk.responses.LocationResponse
import ru.priridex.sdk.responses.SimBalanceResponse

/**
 * Built by injection, so every dependency arrives through the constructor. guardRepository, api
 * and buyTariffUseCase are internal so that helpers in the same module can reach them, while
 * oldApi is used here only to register the push device.
 */
class CarVMNew @Inject constructor(
    private val contextProvider: CoroutineContextProvider,
    internal val guardRepository: GuardRepository,
    internal val api: Api,
    private val oldApi: ru.priridex.sdk.Api,
    internal val buyTariffUseCase: BuyTariffUseCase
) : ViewModel() {

    companion object {

        /**
         * Passed as the only service filter when getConnectedSubs asks for a car's subscriptions.
         */
        private const val SUBSCRIPTION = "SUBSCRIPTION"
    }

    var openUrl = MutableLiveData<String>()


    //region State
    internal val mSensors = MutableLiveData<Sensors>()
    private var popups = MutableLiveData<PopupSubsResponse>()

    /**
     * Each new Sensors value on mSensors starts a liveData builder on contextProvider.io that runs
     * emitSensors. switchMap drops the previous inner LiveData, so observers get only the output
     * for the latest Sensors value.
     */
    val sensors: LiveData<List<Sensor>> = mSensors.switchMap {
        liveData(contextProvider.io) { emitSensors(this, it) }
    }

    private val _addressResponse = MutableLiveData<DGisGeoData>()
    val addressResponse: LiveData<DGisGeoData> = _addressResponse
    /**
     * This call is not wrapped in safeApiCall, so a failing request throws to the caller's
     * coroutine instead of posting to _error.
     */
    suspend fun getConnectedSubs(vin: String): SubscriptionsResponse =
        api.user.getSubscriptions(service = arrayOf<String?>(SUBSCRIPTION), vin = vin)


    /**
     * Returns false only when safeApiCall yields an Error. Any Success counts as true, whatever
     * the response holds.
     */
    suspend fun deleteSubscriptions(subId: Int, vin: String): Boolean {
        val responseSafe = safeApiCall(Dispatchers.IO) {
            api.user.deleteSubscriptions(subId, vin)
        }
        return if (responseSafe is ResultWrapper.Error) false
        else true
    }

    /**
     * Filled from pushes with string templates, so a null value or message reaches observers as
     * the text "null".
     */
    private val _simMessage = MutableLiveData<Triple<String, String, String>>()// number, value, unitId
    val simMessage: LiveData<Triple<String, String, String>> = _simMessage

    /**
     * Posted only by getTariffData, once per call at most, after its tariff lookups settle on a
     * status.
     */
    private val _balanceData = MutableLiveData<BalanceData>()
    val balanceData: LiveData<BalanceData> = _balanceData

    /**
     * True only while loadData runs before any object is known, because it posts mInfo.value ==
     * null. The finally block in loadData always resets it to false.
     */
    internal val mIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mIsLoading

    private val _mGetContactList = MutableLiveData<List<ContactsResponse.Person>>()
    val mGetContactList: LiveData<List<ContactsResponse.Person>> = _mGetContactList

    private val _mGetConfirmationCode = MutableLiveData<String>()
    val mGetConfirmationCode: LiveData<String> = _mGetConfirmationCode

    private val _getMonitoringOptions = MutableLiveData<OptionsObject>()
    val mGetMonitoringOptions: LiveData<OptionsObject> = _getMonitoringOptions

    private val _getUiFunctions = MutableLiveData<UiFunctions>()
    val mGetUiFunctions: LiveData<UiFunctions> = _getUiFunctions

    private val _securityObjectUiSettings = MutableLiveData<List<String>>()
    val securityObjectUiSettings: LiveData<List<String>> = _securityObjectUiSettings

    /**
     * Only ever posted as true in this class: when the repository returns no objects, or when
     * loadData fails before mInfo holds a value. getMenuState treats true as enough to leave
     * Loading.
     */
    private val _isEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = _isEmpty

    /**
     * Carries exceptions thrown inside loadData. Failures of single requests go to _error instead.
     */
    internal val mError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mError

    internal val mInfo = MutableLiveData<SecurityObject>()
    val info: LiveData<SecurityObject> = mInfo

    /**
     * Unit command identifiers from getExecutingCommands. Both getSmartHelpState and
     * getCarCommandsState wait for it to be non-null.
     */
    private val _executingCommands = MutableLiveData<List<String>>()
    val executingCommands: LiveData<List<String>> = _executingCommands

    /**
     * Set only through setSpecialOffersCount. getMenuState cannot become Ready until it has a
     * value.
     */
    private val specialOffersCount = MutableLiveData<Int>()

    /**
     * Status sensors from getStatuses, with SIM1 number and balance merged in when the balance
     * request succeeds.
     */
    private val _statuses = MutableLiveData<Sensors>()
    val statuses: LiveData<Sensors> = _statuses

    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> = _balance

    private val _rateApp = MutableLiveData<Boolean>()
    /**
     * Exposed as mutable. sendCommand, sendPositionCommand, startServiceMode and stopServiceMode
     * post true after they succeed.
     */
    val rateApp: MutableLiveData<Boolean> = _rateApp

    /**
     * Shared error sink for the single-request methods. It is public and mutable, with no
     * read-only view declared here.
     */
    val _error = MutableLiveData<Throwable>()

    private val _errorUpdatingCoordinates = MutableLiveData<String>()
    val errorUpdatingCoordinates: LiveData<String> = _errorUpdatingCoordinates

    private val _errorHTTP = MutableLiveData<Int>()
    /**
     * sendCommand posts 400 for any 4xx code, while startServiceMode posts the exact HTTP code of
     * a failed response.
     */
    val errorHTTP: MutableLiveData<Int> = _errorHTTP

    private val _createFamilySosTask = MutableLiveData<Boolean>()
    val createFamilySosTask: LiveData<Boolean> = _createFamilySosTask

    private val _mDeleteContactPerson = MutableLiveData<Boolean>()
    val mDeleteContactPerson: LiveData<Boolean> = _mDeleteContactPerson

    private val _mAddContactPerson = MutableLiveData<Boolean>()
    val mAddContactPerson: LiveData<Boolean> = _mAddContactPerson

    /**
     * Countdown text from timer: "120" down to "1" once per second, then "Done!".
     */
    private val _timerTick = MutableLiveData<String>()
    val timerTick: LiveData<String> = _timerTick

    private val _location = MutableLiveData<LocationResponse>()
    val location: LiveData<LocationResponse> = _location

    private val _availableCommands = MutableLiveData<List<String>>()
    /**
     * Posted only with non-empty lists, so an empty reply from the server leaves the previous
     * commands in place.
     */
    val availableCommands: MutableLiveData<List<String>> = _availableCommands

    private val _cars = MutableLiveData<List<CarAVM>>()
    val cars: LiveData<List<CarAVM>> = _cars

    /** The car this page shows (mInfo) as the last loaded cars list has it. */
    val carStatus: LiveData<CarWithState> = MediatorLiveData<CarWithState>().apply {
        // Recomputed only when cars changes. A later change of mInfo is picked up on the next cars
        // post, and if no car has the shown unitId the previous value stays.
        addSource(cars) { list ->
            list?.find { it.unitId == mInfo.value?.guardUnitId }?.let { value = CarWithState(it) }
        }
    }

    /**
     * Filled by bindCommands from init. onCommandResult changes Command objects inside this list
     * in place and then reposts the same list.
     */
    private val mCommands = MediatorLiveData<List<Command>>()

    /**
     * Follows emitSlides output for each mSensors value. The play* animations change the current
     * Slides object in place and repost it.
     */
    private val mSlides = MediatorLiveData<Slides>()

    /**
     * A push is handled fully only when it belongs to the shown unit and is not the message the
     * channel held when the view model was created. An empty mInfo gives a null guardUnitId, so
     * before loadData finishes every push falls to the SIM-only branch at the end. The first
     * accepted push clears startingMessage, so the skip applies at most until then.
     */
    private val messageObserver = Observer<Message> {
        if (it.unitId == mInfo.value?.guardUnitId && it != startingMessage) {
            startingMessage = null
            when (it.type) {
                // Posts the SIM text first. When the push status is a SocketBalanceMessage, it
                // also writes the new SIM1 number and balance into mSensors; a null status skips
                // that step.
                Message.Type.SIM_STATUS_CHANGED -> {
                    getSimMessage(
                        Triple(
                            "${it.value}",
                            "${it.message}",
                            it.unitId
                        )
                    )

                    (it.status as SocketBalanceMessage?)?.let { message ->
                        onBalanceChanged(message)
                    }
                }
                // The command type is null when the push code is not a Command. After the
                // animation and state update, the cars list, the available commands and the shown
                // object with its sensors are all fetched again.
                Message.Type.COMMAND_RESULT -> {
                    onCommandResult(
                        (it.code as? Command)?.type, it.status as CommandResult
                    )
                    updateCars()
                    getAvailableCommands(it.unitId)
                    // loadData with this unitId selects the same object again. Since mInfo is
                    // already set, the loading flag stays false.
                    loadData(it.unitId)
                }
                // A change in the command log refreshes both the available commands and the
                // executing commands for that unit.
                Message.Type.COMMAND_LOG_CHANGED -> {
                    getAvailableCommands(it.unitId)
                    getExecutingCommands(it.unitId)
                }
                Message.Type.LOCATION_CHANGED -> {
                    getLocation(it.unitId)
                }

                // These three push types only refresh the cars list, and through it carStatus.
                Message.Type.STATUS_CHANGED,
                Message.Type.SERVICE_MODE_SCHEDULE_CHANGED,
                Message.Type.SECURITY_OBJECT_CHANGED -> {
                    updateCars()
                }

                else -> {}
            }
            // Ends handling here so the SIM message of the shown unit is not posted a second time
            // by the branch below.
            return@Observer
        }
        // Pushes for other units, and the starting message, still deliver SIM status changes. The
        // unitId in the Triple lets observers tell which unit a message belongs to.
        when (it.type) {
            Message.Type.SIM_STATUS_CHANGED -> {
                getSimMessage(
                    Triple(
                        "${it.value}",
                        "${it.message}",
                        it.unitId
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Property initialisers and init blocks run in source order. The init block sits below this
     * declaration, so its captured value is not overwritten by this null initialiser; moving init
     * above it would reset the value to null.
     */
    private var startingMessage: Message? = null

    //endregion

    //region Sensors
    private var sensorOrder = listOf(
        SensorKey.REM_START_CONDITION_TEMP,
        SensorKey.REM_START_CONDITION_VOLT,
        SensorKey.COMBO_MODE,
        SensorKey.SIM1_BALANCE,
        SensorKey.MODE,
        SensorKey.FUEL,
        SensorKey.ENGINE_STATE,
        SensorKey.IGNITION,
        SensorKey.MILEAGE_KM,
        SensorKey.ENGINE_TEMP,
        SensorKey.TEMP_OUTDOOR,
        SensorKey.SALON_TEMP,
        SensorKey.VEHICLE_CHARGE_VOLT,
        SensorKey.LABEL,
        SensorKey.SPEED,
        SensorKey.ALARM_STATUS,
        SensorKey.HEATER
    )
    //endregion

    fun getGeoData(lat: Double, lon: Double) {
        // A Success posts the response body as is, including null when body() returns null.
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchGeoData(lat, lon) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> _addressResponse.postValue(result.value.body())
                }
            }
        }
    }

    /**
     * Runs entirely on IO. Any exception while reading the token or building the request is caught
     * and only logged.
     */
    fun registerPush() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token: String? = PushUtils.getDeviceToken()
                // The literal flavour is chosen when the push token type is "FCM". Any other type
                // takes the flavour of the app type.
                val flavour = if (BuildConfigUtils.getPushTokenType() == "FCM") {
                    "cesarSmart"
                } else {
                    BuildConfigUtils.getAppType().flavour
                }
                Log.d("registerPush", "token received")
                Log.d("registerPush", "PushUtils.deviceId: ${PushUtils.getDeviceId()}")

                val responseSingle =
                    oldApi.registerDevice(PushUtils.getDeviceId(), token, BuildConfigUtils.getPushTokenType(), flavour)

                // Both callbacks only log, so registration failures never reach the UI state.
                responseSingle.subscribe(
                    {
                        Log.d("registerPush", "success sending registerDevice")
                    },
                    { error ->
                        Log.d("registerPush", "http error registerDevice", error)
                    }
                )
            } catch (e: Throwable) {
                Log.d("registerPush", e.toString())
            }
        }
    }

    /**
     * Requests the settings for all objects and keeps the first entry whose vin matches. With no
     * match or null uiSettings nothing is posted, so the smart-help and car-commands states stay
     * Loading unless an earlier value exists.
     */
    fun getSecurityObjectUiSettings(vin: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchSecurityObjectUiSettings() }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> {
                        val securityObjectUiSettingsResponseSafe = result.value
                        securityObjectUiSettingsResponseSafe.firstOrNull { it.vin == vin }
                            ?.uiSettings
                            ?.let { uiSettings ->
                                _securityObjectUiSettings.postValue(uiSettings)
                            }
                    }
                }
            }
        }
    }

    /**
     * Called again by the observer on every LOCATION_CHANGED push for the shown unit.
     */
    fun getLocation(unitId: String) {
        viewModelScope.launch{
            safeApiCall(Dispatchers.IO) { fetchLocation(unitId) }.let{result ->
                when(result) {
                    is ResultWrapper.Error -> _error.postValue((Throwable(result.errorMessage)))
                    is ResultWrapper.Success -> _location.postValue(result.value.body())
                }
            }
        }
    }

    /**
     * Uses postValue, so it may be called from any thread.
     */
    fun setSpecialOffersCount(count: Int) {
        specialOffersCount.postValue(count)
    }

    /**
     * Each call builds a new combined LiveData. Ready needs the count, info and options together,
     * or the count with isEmpty true. For example, count 3 with isEmpty true and no info gives
     * Ready(3, null, false), since dvrUnitId is null and video defaults to false.
     */
    fun getMenuState(): LiveData<MenuState> {
        return specialOffersCount
            .combineWith(
                info, mGetMonitoringOptions,
                isEmpty
            ) { specialOffersCount, info, options, isEmpty ->
                if ((specialOffersCount != null && info != null && options != null)
                    || (specialOffersCount != null && isEmpty == true)
                ) {
                    MenuState.Ready(
                        specialOffersCount,
                        info?.dvrUnitId,
                        options?.video ?: false
                    )
                } else
                    MenuState.Loading
            }
    }

    /**
     * Checks are made in order: a charge-speed sensor wins and gives Charging, with any
     * non-Boolean value read as false. Next come charge with remaining mileage, and otherwise
     * NoData. A new MediatorLiveData is built on each call.
     */
    fun getBatteryState(): LiveData<BatteryState> {
        return MediatorLiveData<BatteryState>().let { result ->
            result.addSource(statuses) { sensors ->
                if (sensors != null && sensors.containsKey(SensorKey.EV_CHARGE_SPEED))
                    result.value = BatteryState.Charging(sensors[SensorKey.EV_CHARGE_SPEED] as? Boolean ?: false)
                else if (sensors != null && sensors.containsKey(SensorKey.EV_BATTERY_CHARGE)
                    && sensors.containsKey(SensorKey.EV_MILEAGE_REMAIN)
                ) {
                    (sensors[SensorKey.EV_BATTERY_CHARGE] as? Int)?.let {
                        val remainingPower = "${sensors[SensorKey.EV_MILEAGE_REMAIN]}"
                        // Maps the percentage to an icon. For example, 55 gives "55%" with the
                        // half icon and 19 gives the lowest one. Values outside 0..100, or a
                        // charge that is not an Int, post nothing and keep the previous state.
                        when (it) {
                            in 80..100 ->
                                result.value =
                                    BatteryState.Charged("$it%", R.drawable.ic_battery_full, remainingPower)
                            in 49..79 ->
                                result.value =
                                    BatteryState.Charged("$it%", R.drawable.ic_battery_half, remainingPower)
                            in 20..48 ->
                                result.value =
                                    BatteryState.Charged("$it%", R.drawable.ic_battery_pre_low, remainingPower)
                            in 0..19 ->
                                result.value =
                                    BatteryState.Charged("$it%", R.drawable.ic_battery_lowest, remainingPower)
                            else -> {}
                        }
                    }
                } else
                    result.value = BatteryState.NoData
            }
            result
        }
    }

    /**
     * Network errors go to _error. A successful empty list is ignored, as noted on the backing
     * field.
     */
    fun getAvailableCommands(unitId: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchAvailableCommands(unitId) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> if (result.value.isNotEmpty()){
                        _availableCommands.postValue(result.value)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole cars list, which also recomputes carStatus and getCarCommandsState.
     */
    fun updateCars() {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchCars() }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> _cars.postValue(result.value)
                }
            }
        }
    }

    /**
     * Ready only when statuses, UI settings and executing commands are all non-null; otherwise
     * Loading.
     */
    fun getSmartHelpState(): LiveData<SmartHelpState> {
        return statuses
            .combineWith(
                securityObjectUiSettings,
                executingCommands
            ) { statuses, settings, executingCommands ->
                if (statuses != null && settings != null && executingCommands != null)
                    SmartHelpState.Ready(statuses, executingCommands, settings)
                else
                    SmartHelpState.Loading
            }
    }

    /**
     * Needs all six sources non-null, and the available commands must also be non-empty. Until
     * then the state is Loading.
     */
    fun getCarCommandsState(): LiveData<CarCommandsState> {
        return statuses
            .combineWith(
                securityObjectUiSettings,
                executingCommands,
                availableCommands,
                cars,
                balance
            ) { statuses, settings, executingCommands, commands, cars, balance ->
                if (statuses != null && settings != null && executingCommands != null
                    && commands != null && commands.isNotEmpty() && cars != null && balance != null
                )
                    CarCommandsState.Ready(
                        statuses,
                        executingCommands,
                        commands,
                        cars,
                        balance,
                        settings
                    )
                else
                    CarCommandsState.Loading
            }
    }

    /**
     * Both requests run one after the other before the result is checked, so a failed statuses
     * call still waits for the balance call.
     */
    fun getStatuses(unitId: String, vin: String) {
        viewModelScope.launch {
            val statusesResponseSafe = safeApiCall(Dispatchers.IO) { fetchUnitStatuses(unitId) }
            // A failed balance call is ignored, and statuses are posted without SIM data.
            val balanceResponseSafe = safeApiCall(Dispatchers.IO) { carVMNewGetStatusesBalances(vin, unitId) }
            when(statusesResponseSafe){
                is ResultWrapper.Error -> _error.postValue(Throwable(statusesResponseSafe.errorMessage))
                is ResultWrapper.Success -> {
                    val statusesResponse = statusesResponseSafe.value.body()

                    if (balanceResponseSafe is ResultWrapper.Success) {
                        val balanceResponse = balanceResponseSafe.value.firstOrNull()
                        // Takes the first balance entry of the first response. A missing entry
                        // writes null under the key instead of skipping it.
                        statusesResponse?.set(
                            SensorKey.SIM1_NUMBER,
                            balanceResponse?.balance?.firstOrNull()?.phone
                        )

                        statusesResponse?.set(
                            SensorKey.SIM1_BALANCE,
                            balanceResponse?.balance?.firstOrNull()?.balance?.toDoubleOrNull()
                        )
                    }
                    // A null body posts nothing, leaving earlier statuses in place.
                    if (statusesResponse != null) {
                        _statuses.postValue(statusesResponse)
                    }
                }
            }
        }
    }

    /**
     * Posts the contacts list, or null when the body or its list is missing.
     */
    fun getContactPerson(vin: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchContactPerson(vin) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success ->{
                        val contactsResponseSafe = result.value.body()
                        _mGetContactList.postValue(contactsResponseSafe?.contacts)
                    }

                }
            }
        }
    }

    /**
     * Posts the UI functions body, which may be null.
     */
    fun getFunctions() {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchFunctions() }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> _getUiFunctions.postValue(result.value.body())
                }
            }
        }
    }

    /**
     * Only the response code "CODE_SENT" posts that code and starts the 120-second countdown. Any
     * other reply posts the clientMessage instead, which may be null.
     */
    fun getConfirmationCodePhone(phone: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchConfirmationCodePhone(phone) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> {
                        val confirmationCodeResponseSafe = result.value.body()
                        if (confirmationCodeResponseSafe?.code == "CODE_SENT") {
                            _mGetConfirmationCode.postValue(confirmationCodeResponseSafe?.code)
                            timer()
                        } else {
                            _mGetConfirmationCode.postValue(confirmationCodeResponseSafe?.clientMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts the succeed flag from the body, or null when the body is missing.
     */
    fun createFamilySosTask(sosRequest: SosRequest) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { createFamilySosTaskResponse(sosRequest) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success ->{
                        val callResponseSafe = result.value.body()
                        _createFamilySosTask.postValue(callResponseSafe?.succeed)
                    }

                }
            }
        }
    }

    /**
     * Any Success posts true. False is never posted here, and failures go to _error.
     */
    fun deleteContactPerson(fio: String, phone: String) {
        viewModelScope.launch{
            safeApiCall(Dispatchers.IO) { deleteContactPersonResponse(fio, phone) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> _mDeleteContactPerson.postValue(true)
                }
            }
        }
    }

    /**
     * Like deleteContactPerson: a Success posts true and errors go to _error.
     */
    fun addContactPerson(userPinData: PinPhoneRequest) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { addContactPersonResponse(userPinData) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> _mAddContactPerson.postValue(true)
                }
            }

        }
    }

    /**
     * The vin is copied into the options, so getMenuState and other observers receive options
     * tagged with the car they belong to.
     */
    fun getOptions(vin: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchOptions(vin) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> {
                        val monitoringOptionsResponseSafe = result.value.body()
                        _getMonitoringOptions.postValue(monitoringOptionsResponseSafe?.options?.copy(vin = vin))
                    }
                }
            }
        }
    }

    /**
     * Counts down from 120 to 1 on IO with a one-second delay per tick. It then posts "Done!" and
     * cancels its own coroutine.
     */
    private fun timer() {
        viewModelScope.launch(Dispatchers.IO) {
            (TimeUnit.SECONDS.toSeconds(120) downTo 1).forEach {
                _timerTick.postValue(it.toString())
                delay(1000)
            }
            _timerTick.postValue("Done!")
            cancel()
        }
    }

    /**
     * The inner call passes the nullable sim first. It cannot bind to this method's first String
     * parameter, so it resolves to the suspend buyBooked helper rather than calling itself.
     */
    fun buyBooked(requestId: String, service: String, vin: String, sim: String? = null) {
        viewModelScope.launch {
            buyBooked(sim, requestId, service, vin)
        }
    }

    /**
     * For the same reason, the inner call with sim first resolves to the suspend book helper.
     */
    fun book(tariffCode: String, vin: String, service: String, sim: String? = null) {
        viewModelScope.launch {
            book(sim, tariffCode, vin, service)
        }
    }

    /**
     * Reads SIM balances first and stops on failure. It then works out whether the SIM tariff is
     * linked, finds a DVR SIM when it is not, and tries the current COMMUNICATION tariff. Only
     * when that yields nothing usable does it fall back to the general tariff list.
     */
    fun getTariffData(vin: String, unitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val balanceResponse = safeApiCall(Dispatchers.IO) { carVMNewGetTariffDataResponse(vin, unitId) }

            if (balanceResponse !is ResultWrapper.Success) {
                _error.postValue(Throwable((balanceResponse as? ResultWrapper.Error)?.errorMessage))
                return@launch
            }

            val simBalance = balanceResponse.value.firstOrNull()?.balance?.firstOrNull()
            // The == true check turns a missing balance or a null flag into false, which then
            // triggers the DVR SIM lookup.
            val isLinkedTariff = simBalance?.communicationService == true

            var sim: String? = null

            // Without a linked tariff, the SIM number of the car's DVR is looked up
            if (!isLinkedTariff) {
                val securityObjectsResponse = safeApiCall(Dispatchers.IO) { fetchSecurityObjects() }
                if (securityObjectsResponse is ResultWrapper.Success) {
                    // The DVR unit comes from the first security object whose vin matches.
                    // Failures in this lookup leave sim null without posting an error.
                    securityObjectsResponse.value.find { it.vin == vin }?.dvrUnitId?.let { dvrUnitId ->
                        val dvrBalanceResponse = safeApiCall(Dispatchers.IO) { carVMNewGetTariffDataBalances(vin, dvrUnitId) }
                        if (dvrBalanceResponse is ResultWrapper.Success) {
                            // An empty balance list leaves the DVR SIM number unset.
                            sim = dvrBalanceResponse.value.firstOrNull()?.balance?.firstOrNull()?.phone
                        }
                    }
                }
            }

            // A network exception on this call posts an error and ends the coroutine.
            val tariffResponseSafe = safeApiCall(Dispatchers.IO) { api.unit.getCurrentTariff(vin, listOf("COMMUNICATION")) }
            if (tariffResponseSafe !is ResultWrapper.Success) {
                _error.postValue(Throwable((tariffResponseSafe as? ResultWrapper.Error)?.errorMessage))
                return@launch
            }
            val tariffResponse = tariffResponseSafe.value
            // An unsuccessful HTTP response skips to the general tariff list below.
            if (tariffResponse.isSuccessful) {
                try {
                    val communicationTariffList = tariffResponse.body()!!
                    val currentTariff =
                        communicationTariffList.firstOrNull { it.tariff != null }
                    // Searches every entry, not just the first. For example, with [ACTIVE tariff
                    // A, BOOKED tariff B with requestId r1] the status becomes Booked(r1, B's
                    // codes), while tariff A is posted as the tariff.
                    val bookedTariff = communicationTariffList.find { it.tariff != null && it.requestId != null && it.status == "BOOKED" }

                    if (communicationTariffList.isNotEmpty() && currentTariff != null) {
                        val status = when {
                            bookedTariff != null -> {
                                // A null requestId or selectedTariffCodes throws here. The empty
                                // catch below swallows it, and control falls through to the tariff
                                // list.
                                val requestId = bookedTariff.requestId!!
                                val codeTariff = bookedTariff.selectedTariffCodes!!
                                Status.Booked(requestId, codeTariff)
                            }
                            currentTariff.status == "ACTIVE" -> Status.Active
                            currentTariff.status == "BOOKED" -> {
                                val requestId = currentTariff.requestId!!
                                val codeTariff = currentTariff.selectedTariffCodes!!
                                Status.Booked(requestId, codeTariff)
                            }
                            else -> Status.Inactive
                        }

                        // The !! on the tariff holds, because currentTariff was chosen for a
                        // non-null tariff.
                        val data = BalanceData(
                            simBalance = balanceResponse.value,
                            isLinkedTariff = isLinkedTariff,
                            tariff = currentTariff.tariff!!,
                            status = status,
                            dvrSim = sim,
                        )
                        _balanceData.postValue(data)
                        // Returning here keeps the fallback below from posting a second
                        // BalanceData.
                        return@launch
                    }
                } catch (e: Throwable) {

                }
            }
            // Reached when the current-tariff response was unsuccessful, empty, had no entry with
            // a tariff, or threw. This call is not wrapped in safeApiCall.
            val anyTariffResponse =
                api.unit.getTariffList(vin, listOf("COMMUNICATION"))

            // An unsuccessful response here posts nothing at all.
            if (anyTariffResponse.isSuccessful) {
                try {
                    val anyTariffList = anyTariffResponse.body()!!
                    val anyTariff = anyTariffList.firstOrNull()

                    if (anyTariffList.isNotEmpty() && anyTariff != null) {
                        // Any tariff found in the list is shown as Inactive, since no current
                        // tariff was identified.
                        val data = BalanceData(
                            simBalance = balanceResponse.value,
                            isLinkedTariff = isLinkedTariff,
                            tariff = anyTariff,
                            status = Status.Inactive,
                            dvrSim = sim,
                        )
                        _balanceData.postValue(data)
                    } else {
                        // An empty list still posts balance data, with a null tariff.
                        val data = BalanceData(
                            simBalance = balanceResponse.value,
                            isLinkedTariff = isLinkedTariff,
                            tariff = null,
                            status = Status.Inactive,
                            dvrSim = sim,
                            )
                        _balanceData.postValue(data)
                    }
                } catch (e: Throwable) {
                    // A null body or any other exception is reported only as the fixed text "Not
                    // available".
                    _error.postValue(Throwable("Not available"))
                }
            }
        }
    }

    //region Commands
    fun sendCommand(command: Command, unitId: String) {
        // Calls the repository directly, without safeApiCall. 2xx asks for an app rating, and any
        // 4xx is reported as 400; for example, 404 posts 400. Other codes such as 500 post
        // nothing.
        viewModelScope.launch {
            val response = guardRepository.sendCommand(unitId, command)
            val responseCode = response.code()

            if (responseCode in 200..299) _rateApp.postValue(true)
            else if (responseCode in 400..499) _errorHTTP.postValue(400)
        }
    }

    /**
     * Errors go to errorUpdatingCoordinates instead of _error, and an error with a null message is
     * dropped.
     */
    fun sendPositionCommand(unitId: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { sendPositionCommandRequest(unitId) }.let{result ->
                when(result){
                    is ResultWrapper.Success -> _rateApp.postValue(true)
                    is ResultWrapper.Error -> {
                        result.errorMessage?.let {
                            _errorUpdatingCoordinates.postValue(it)
                        }
                    }

                }
            }
        }
    }

    /**
     * A network failure posts to _error. An HTTP failure posts its real code to errorHTTP.
     */
    fun startServiceMode(unitId: String, finish: Date) {
        viewModelScope.launch {
            val responseSafe = safeApiCall(Dispatchers.IO) { api.unit.setServiceModeOn(DateTask(unitId, finish)) }
            if (responseSafe !is ResultWrapper.Success) {
                _error.postValue(Throwable((responseSafe as? ResultWrapper.Error)?.errorMessage))
                return@launch
            }
            val response = responseSafe.value
            if (response.isSuccessful) _rateApp.postValue(true)
            else _errorHTTP.postValue(response.code())
        }
    }

    /**
     * Unlike startServiceMode, any Success posts true here without checking the HTTP status.
     */
    fun stopServiceMode(unitId: String, finish: Date) {
        viewModelScope.launch {
            val dateTask = DateTask(unitId, finish)
            safeApiCall(Dispatchers.IO) { stopServiceModeRequest(dateTask) }.let{result ->
                when(result){
                    is ResultWrapper.Success -> _rateApp.postValue(true)
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                }
            }
        }
    }

    /**
     * Calls the imported top-level function. Its result is discarded, and safeApiCall absorbs any
     * error.
     */
    fun sendBalanceRequest(unitId: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { balanceRequestToUnit(unitId) }
        }
    }

    /**
     * Shows only the first balance of the first entry. The outer size check keeps the [0] index
     * from throwing on an empty response.
     */
    fun getBalance(vin: String, unitId: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchBalance(vin, unitId) }.let{result ->
                when(result){
                    is ResultWrapper.Success ->{
                        if (result.value.isNotEmpty() && result.value[0].balance.isNotEmpty()) {
                            // If the first balance is not client-provided, a fresh balance request
                            // is sent to the unit before the cached value is shown. An empty
                            // inner balance list shows nothing.
                            if (!result.value[0].balance[0].client) guardRepository.balanceRequest(
                                unitId
                            )
                            _balance.postValue(result.value[0].balance[0])
                        }
                    }
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                }
            }
        }
    }

    /**
     * Posts the body as is, so a null body clears the list and keeps the dependent states Loading.
     */
    fun getExecutingCommands(unitId: String) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) { fetchExecutingCommands(unitId) }.let{result ->
                when(result){
                    is ResultWrapper.Error -> _error.postValue(Throwable(result.errorMessage))
                    is ResultWrapper.Success -> _executingCommands.postValue(result.value.body())
                }
            }
        }
    }

    /**
     * Returns the launched Job. Since postValue is thread-safe, the Main dispatcher only fixes
     * where the post is issued.
     */
    private fun getSimMessage(message: Triple<String, String, String>) = viewModelScope.launch(Dispatchers.Main) {
        _simMessage.postValue(message)
    }
    //endregion

    //region Base
    override fun onCleared() {
        // observeForever ties the observer to no lifecycle, so it must be removed here; otherwise
        // the channel would keep delivering pushes to a cleared view model.
        MessageChannel.removeObserver(messageObserver)
        super.onCleared()
    }

    /**
     * A null or empty id selects the first object. An id with no matching object throws
     * EmptyException into the catch block, so mError is posted and the previous mInfo is kept.
     */
    fun loadData(id: String? = null) {
        viewModelScope.launch(contextProvider.io) {
            try {
                mIsLoading.postValue(mInfo.value == null)
                val infoSafe = guardRepository.load()
                if(!infoSafe.isNullOrEmpty()){
                    val securityObject = if (!id.isNullOrEmpty()) {
                        infoSafe.firstOrNull { it.guardUnitId == id }
                    } else {
                        infoSafe[0]
                    }
                    securityObject?.let {
                        mInfo.postValue(securityObject)
                        // Sensors load in a separate coroutine, so loadData's finally block clears
                        // the loading flag without waiting for them.
                        viewModelScope.launch { loadSensors(securityObject.guardUnitId) }
                        // Leaves the launch block early. The finally block still runs.
                        return@launch
                    } ?: throw EmptyException()
                }else{
                    // A null or empty repository result marks the screen as empty without touching
                    // mInfo.
                    _isEmpty.postValue(true)
                }
            } catch (e: Throwable) {

                mError.postValue(e)
                // The empty state is shown only if no object was ever loaded. A failed reload
                // keeps the current one on screen.
                if (mInfo.value == null) _isEmpty.postValue(true)
            } finally {
                mIsLoading.postValue(false)
            }
        }
    }
    //endregion

    internal fun statesFlowed(sensors: Sensors?, commands: List<Command>?) {
        // Gives ON when the sensor value equals any of the listed states, and OFF otherwise,
        // including when sensors or the key are missing. For example, MODE = GUARD_SUPER makes
        // GUARD ON.
        fun get(key: SensorKey, vararg states: Any) =
            states.contains(sensors?.get(key)).let { if (it) CommandState.ON else CommandState.OFF }
        // Mutates the given commands in place. For HEATER and COMBO, a missing or unrecognised
        // sensor value leaves the command state unchanged.
        commands?.forEach { command ->
            when (command.type) {
                CommandType.ENGINE -> command.state = get(SensorKey.IGNITION, true)
                CommandType.VALET -> command.state = get(SensorKey.MODE, GuardState.SERVICE)
                CommandType.GUARD -> command.state =
                    get(SensorKey.MODE, GuardState.GUARD_ON, GuardState.GUARD_SUPER)
                CommandType.HEATER ->
                    when (sensors?.get(SensorKey.HEATER)) {
                        HeatState.NOT_SUPPORTED -> command.state = CommandState.NOT_SUPPORTED
                        HeatState.ON -> command.state = CommandState.ON
                        HeatState.OFF -> command.state = CommandState.OFF
                        else -> Unit
                    }
                CommandType.COMBO ->
                    when (sensors?.get(SensorKey.COMBO_MODE)) {
                        ComboState.NOT_SUPPORTED -> command.state = CommandState.NOT_SUPPORTED
                        ComboState.ON -> command.state = CommandState.ON
                        ComboState.OFF -> command.state = CommandState.OFF
                        else -> Unit
                    }
                else -> Unit
            }
        }
    }

    /**
     * Drops the SIM number, door, hood and location sensors, then sorts by position in
     * sensorOrder. Keys absent from that list get index -1 and come first. For example, [SPEED,
     * FUEL, X] becomes [X, FUEL, SPEED], with indices -1, 5 and 14. A null list gives an empty
     * list.
     */
    internal fun CarVMNew.filter(list: List<Sensor>?) = list?.filterNot {
        return@filterNot it.key in listOf(
            SensorKey.SIM1_NUMBER,
            SensorKey.DOOR_BACK_LEFT,
            SensorKey.DOOR_BACK_RIGHT,
            SensorKey.DOOR_FRONT_LEFT,
            SensorKey.DOOR_FRONT_RIGHT,
            SensorKey.DOOR_BOOT,
            SensorKey.DOOR_BOOT_WINDOW,
            SensorKey.HOOD,
            SensorKey.LOCATION,
        )
    }?.sortedWith(kotlin.Comparator { a, b -> sensorOrder.indexOf(a.key) - sensorOrder.indexOf(b.key) }) ?: emptyList()

    /**
     * Runs the top-level playShort on contextProvider.io, passing each tick to doOnTick and
     * calling doOnEnd, when given, afterwards.
     */
    private fun playShort(
        doOnTick: (Int) -> Unit,
        doOnEnd: (() -> Unit)? = null
    ) = viewModelScope.launch(contextProvider.io) { ru.priridex.key.ui.menu.car.playShort(doOnTick, doOnEnd) }

    /**
     * Turns horn and flashing on together on even ticks and off on odd ticks. With no end
     * callback, the last tick decides the final state.
     */
    private fun playFindMe() = playShort(
        { tick ->
            mSlides.value?.let {
                with(it) {
                    horn = tick % 2 == 0
                    flashing = tick % 2 == 0
                    mSlides.postValue(this)
                }
            }
        }
    )

    /**
     * Toggles only the horn on the current Slides. Nothing happens when mSlides has no value yet.
     */
    internal fun playHorn() = playShort(
        { tick ->
            mSlides.value?.let {
                with(it) {
                    horn = tick % 2 == 0
                    mSlides.postValue(this)
                }
            }
        }
    )

    /**
     * Toggles only the flashing lights, with the same even-tick rule as the other animations.
     */
    private fun  playBlinking() = playShort(
        { tick ->
            mSlides.value?.let {
                with(it) {
                    flashing = tick % 2 == 0
                    mSlides.postValue(this)
                }
            }
        }
    )

    /**
     * Blinks the headlights while the animation runs. At the end the headlights are set to whether
     * the IGNITION sensor is exactly true.
     */
    private fun playEngine() = playShort(
        { tick ->
            mSlides.value?.let {
                with(it) {
                    headlights = tick % 2 == 0
                    mSlides.postValue(this)
                }
            }
        },
        {
            val isOn = mSensors.value?.get(SensorKey.IGNITION) == true
            mSlides.value?.let {
                with(it) {
                    headlights = isOn
                    mSlides.postValue(this)
                }
            }
        }
    )

    /**
     * Blinks the heater, then settles it on whether the HEATING_MODE sensor is exactly true.
     */
    private fun playHeater() = playShort(
        { tick ->
            mSlides.value?.let {
                with(it) {
                    heater = tick % 2 == 0
                    mSlides.postValue(this)
                }
            }
        },
        {
            val isOn = mSensors.value?.get(SensorKey.HEATING_MODE) == true
            mSlides.value?.let {
                with(it) {
                    heater = isOn
                    mSlides.postValue(this)
                }
            }
        }
    )

    /**
     * Does nothing until an object is loaded, and acts only on the first command of the given
     * type. SUCCESS plays the matching animation. FAILED and TIMEOUT flip the state to its
     * opposite, so ON becomes OFF. Both paths reset startTime to 0.
     */
    private fun CarVMNew.onCommandResult(type: CommandType?, result: CommandResult) = viewModelScope.launch(contextProvider.io) {
        mInfo.value ?: return@launch
        mCommands.value?.let { commands ->
            commands.firstOrNull { it.type == type }?.let { command ->
                when (result) {
                    CommandResult.SUCCESS -> {
                        when (type) {
                            CommandType.HORN -> playHorn()
                            CommandType.PANIC -> playFindMe()
                            CommandType.ENGINE -> playEngine()
                            CommandType.FLASHING -> playBlinking()
                            CommandType.HEATER -> playHeater()
                            else -> Unit
                        }
                        command.startTime = 0L
                    }
                    CommandResult.FAILED, CommandResult.TIMEOUT -> {
                        command.state =
                            command.state.run {
                                // States other than the five listed become null.
                                when (this) {
                                    CommandState.ON -> CommandState.OFF
                                    CommandState.OFF -> CommandState.ON
                                    CommandState.OPEN -> CommandState.CLOSE
                                    CommandState.CLOSE -> CommandState.OPEN
                                    CommandState.NOT_SUPPORTED -> CommandState.NOT_SUPPORTED
                                    else -> null
                                }
                            }
                        command.startTime = 0L
                    }
                    else -> Unit
                }
                // Reposts the same list instance for every result handled, including results
                // outside the three listed.
                mCommands.postValue(commands)
                // handleCommandResult runs in its own coroutine, started after the repost.
                viewModelScope.launch { handleCommandResult() }
            }
        }
    }

    /**
     * Only acts once mSensors holds a value. Reposting the changed object re-runs both the sensors
     * and slides switchMaps.
     */
    private fun onBalanceChanged(data: SocketBalanceMessage) {
        mSensors.value?.let {
            it.set(SensorKey.SIM1_NUMBER, data.sim1Number)
            it.set(SensorKey.SIM1_BALANCE, data.sim1Value)
            mSensors.postValue(it)
        }
    }

    /**
     * tariff is null when neither tariff request found one. dvrSim is looked up only when the SIM
     * tariff is not linked.
     */
    data class BalanceData(
        val simBalance: List<SimBalanceResponse>,
        val isLinkedTariff: Boolean,
        val tariff: TariffMonitoring?,
        val status: Status,
        val dvrSim: String?
    )

    /**
     * getTariffData posts only Active, Booked or Inactive.
     */
    sealed class Status {

        object Active : Status()

        data class Booked(
            val requestId: String,
            val codes: List<String>
        ) : Status()

        object Inactive : Status()

        object Loading : Status()
    }

    /**
     * Starts command binding, wires slides to sensors, and then captures the channel's current
     * message before observing. That order lets the value delivered on subscription be recognised
     * and skipped.
     */
    init {
        viewModelScope.launch(contextProvider.io) { bindCommands(mCommands) }
        // Each mSensors post runs emitSlides on IO. The mediator copies the output into mSlides on
        // the main thread.
        mSlides.addSource(mSensors.switchMap { liveData(contextProvider.io) { emitSlides(it, this@CarVMNew) } }) {
            mSlides.value = it
        }
        startingMessage = MessageChannel.value


        MessageChannel.observeForever(messageObserver)
    }
}

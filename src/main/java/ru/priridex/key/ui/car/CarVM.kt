/*
 * Backs the car screen. It loads the selected security unit and its sensors, and turns each sensor
 * snapshot into command states, slides, a warning, a sorted sensor list and low-balance data. It
 * also sends commands and service-mode requests, and fetches trips, routes, locations and
 * settings. mSensors is the hub: loadData, loadSensors, onCommandResult and onBalanceChanged post
 * into it, and every sensors-derived LiveData recomputes from each post while observed. Commands
 * are sent optimistically: doCommand flips the state and stamps startTime. A later COMMAND_RESULT
 * message from MessageChannel keeps that state on success or reverts it on failure or timeout,
 * clearing startTime in both cases. The channel observer is registered in init and removed in
 * onCleared. Failures are reported through mError, _error or errorHTTP, depending on the call.
 */
package ru.priridex.key.ui.car

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.lang.System.currentTimeMillis
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.api.models.SocketBalanceMessage
import ru.priridex.key.api.models.TripPoint
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.api.requests.GetParamsRequest
import ru.priridex.key.api.responses.DateTask
import ru.priridex.key.api.responses.OptionsObject
import ru.priridex.key.common.CommandResult
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.common.ComboState
import ru.priridex.key.common.GuardState
import ru.priridex.key.common.HeatState
import ru.priridex.key.common.SensorKey
import ru.priridex.key.common.VerificationState
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.helpers.toInt
import ru.priridex.key.models.Command
import ru.priridex.key.models.Message
import ru.priridex.key.models.Sensor
import ru.priridex.key.models.Sensors
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.services.ble.BleService
import ru.priridex.key.services.ble.BleState
import ru.priridex.key.ui.menu.car.model.SimData
import ru.priridex.key.ui.menu.car.model.Slides
import ru.priridex.key.utils.combineWith
import ru.priridex.sdk.models.AutoStart
import ru.priridex.sdk.models.SecurityObject
import ru.priridex.sdk.responses.LocationResponse
import ru.alneria.sdk.await
import ru.alneria.sdk.coordinates.GeoPoint
import ru.alneria.sdk.routing.CarRouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchOptions
import ru.alneria.sdk.routing.RouteSearchPoint
import ru.alneria.sdk.routing.TrafficRouter

/**
 * ViewModel, которая предоставляет данные для экрана "Автомобиль"
 */
class CarVM @Inject constructor(
    internal val unitRepo: UnitRepo,
    internal val guardRepo: GuardRepository,
    internal val api: Api,
    private val contextProvider: CoroutineContextProvider,
) : ViewModel() {

    /**
     * Trip points of the latest trip, filled by updateCurrentTrip and read only through
     * currentTripWithCarLocation.
     */
    private val _currentTrip = MutableLiveData<List<TripPoint>>()
    private val currentTrip: LiveData<List<TripPoint>> = _currentTrip

    /**
     * Starts as an empty list so the first updateLocationList call has a list to append to.
     */
    private val _locationList = MutableLiveData<List<GeoPoint>>(emptyList())
    val locationList: LiveData<List<GeoPoint>> = _locationList

    /**
     * Param codes of glass settings that the server reports as still executing, filled by
     * getSettingExecutingCommands.
     */
    internal val _glassCommandInProgress = MutableLiveData<List<String>>()
    val glassCommandInProgress: LiveData<List<String>> = _glassCommandInProgress

    internal val _glassSettingsSaved = MutableLiveData<Boolean>()
    val glassSettingsSaved: LiveData<Boolean> = _glassSettingsSaved

    internal val _getMonitoringOptions = MutableLiveData<OptionsObject>()
    val mGetMonitoringOptions: LiveData<OptionsObject> = _getMonitoringOptions

    private val mHeaterSettings = MutableLiveData<List<SettingResponseItem>>()
    val heaterSettings: LiveData<List<SettingResponseItem>> = mHeaterSettings

    /**
     * Autostart entries for a unit, set by loadAutostartList from the response body, which may be
     * null.
     */
    private val _listAutostart = MutableLiveData<List<AutoStart>>()
    val listAutostart: LiveData<List<AutoStart>> = _listAutostart
    private val _settingsList = MutableLiveData<List<ParamItem>>()
    val settingsList: LiveData<List<ParamItem>> = _settingsList


    /**
     * True only during a load that starts with no unit info, so refreshing a car already on screen
     * does not show the loader; loadData clears it in finally.
     */
    private val mIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mIsLoading
    private val mIsEmpty = MutableLiveData<Boolean>()
    val isEmpty: LiveData<Boolean> = mIsEmpty
    /**
     * Shared failure channel: loadData clears it with null before each attempt, and the command,
     * sensor and settings calls post into it.
     */
    internal val mError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mError
    /**
     * The selected security unit. Its guardUnitId filters channel messages and is the default
     * target for commands, and its BLE MAC feeds bleAuthState.
     */
    internal val mInfo = MutableLiveData<SecurityObject>()
    val info: LiveData<SecurityObject> = mInfo
    private val _isMainCar = MutableLiveData<Boolean>()
    val isMainCar: LiveData<Boolean> = _isMainCar

    private fun setMainCar(value: Boolean) {
        _isMainCar.postValue(value)
    }

    /**
     * HTTP status for the UI: doCommand, doCommandServiceOn and handleErrors post 400 here, and
     * updateCurrentTrip posts the wrapper's errorCode.
     */
    private val _errorHTTP = MutableLiveData<Int>()
    val errorHTTP: LiveData<Int> = _errorHTTP
    /**
     * Route geometry from calculateRoute; getRoute hands over only non-empty point lists.
     */
    internal val _route = MutableLiveData<List<GeoPoint>>()
    val route: LiveData<List<GeoPoint>> = _route

    /**
     * Set to true after a successful command or service-mode request; for a swipe command it is
     * posted three seconds later (see rateUs).
     */
    private val _rateApp = MutableLiveData<Boolean>()
    val rateApp: MutableLiveData<Boolean> = _rateApp

    /**
     * Central snapshot: each post drives sensors, mCommands, slides, warningMessage and
     * lowBalanceSim. onBalanceChanged mutates the current snapshot in place and reposts the same
     * instance to announce the change.
     */
    internal val mSensors = MutableLiveData<Sensors>()
    /**
     * switchMap starts a new liveData block for each snapshot and drops the previous one, so the
     * list follows the latest post.
     */
    val sensors: LiveData<List<Sensor>> = mSensors.switchMap {
        liveData(contextProvider.IO) {
            // Runs on the IO context; in service mode the collector also reads the valet finish
            // date (see SensorListCollector).
            SensorListCollector(it, this@CarVM).collectTo(this)
        }
    }

    /**
     * Loads the command set once, then on each sensors post recomputes states with statesFlowed
     * and reposts the same list instance. The Command objects are shared and mutated in place by
     * doCommand and onCommandResult. Until the load finishes and a sensors value arrives,
     * mCommands has no value and those methods return early.
     */
    private val mCommands = MediatorLiveData<List<Command>>().also { data ->
        viewModelScope.launch {
            val commands = guardRepo.getCommands()
            data.addSource(mSensors) { sensors ->
                statesFlowed(sensors, commands)
                data.postValue(commands)
            }
        }
    }
    /**
     * Recomputed from each commands post; the type chosen here is excluded from controlCommands.
     */
    val swipeCommand: LiveData<Command?> = mCommands.map {
        it.getSwipeCommand()
    }

    /**
     * Button grid: the known control types minus the swipe command, in commandOrder, with MAP and
     * SOS added.
     */
    val controlCommands : LiveData<List<Command>> = mCommands.map {
        val commandsList = listOf(
            CommandType.VALET, CommandType.HEATER, CommandType.COMBO,
            CommandType.LOCK, CommandType.TRUNK, CommandType.GUARD, CommandType.FLASHING, CommandType.HORN,
            CommandType.PANIC, CommandType.POSITION,
        )
        it.filter { command ->
            command.type in commandsList && command.type != it.getSwipeCommand()?.type
        }.sortedWith(Comparator { o1, o2 ->
            commandOrder.indexOf(o1.type) - commandOrder.indexOf(o2.type)
        }).toMutableList().apply {
            // The size check reads the full list passed to map, not the filtered one, because
            // apply rebinds this but not it. With more than six commands, the four secondary
            // types, which mapCommands also shows, are removed by equality with a newly built
            // Command of each type.
            if (it.size > 6) {
                if (it.contains(Command(CommandType.POSITION))) remove(Command(CommandType.POSITION))
                if (it.contains(Command(CommandType.PANIC))) remove(Command(CommandType.PANIC))
                if (it.contains(Command(CommandType.HORN))) remove(Command(CommandType.HORN))
                if (it.contains(Command(CommandType.FLASHING))) remove(Command(CommandType.FLASHING))
            }
        }.apply {
            // MAP goes at index 3, or at the end when fewer than three buttons remain. With five
            // buttons MAP becomes fourth; with two it becomes third. SOS is then appended last.
            add(min(3, size), Command(CommandType.MAP))
            add(size, Command(CommandType.SOS))
        }
    }
    /**
     * Secondary commands for the map screen, ordered by commandOrder as FLASHING, HORN, PANIC,
     * POSITION.
     */
    val mapCommands: LiveData<List<Command>> = mCommands.map {
        val commandsList = listOf(
            CommandType.POSITION, CommandType.PANIC, CommandType.FLASHING, CommandType.HORN,
        )
        it.filter { command -> command.type in commandsList }.sortedWith(Comparator { o1, o2 ->
            commandOrder.indexOf(o1.type) - commandOrder.indexOf(o2.type)
        })
    }

    /**
     * Service-mode end date; doCommandServiceOff sends it as it stands, so it may be null there.
     */
    var valetFinish: Date? = null

    /**
     * SlidesEmitter builds Slides for each sensors snapshot. The play* animations mutate the
     * current Slides object in place and repost it, so after a new sensors post the remaining
     * ticks act on the fresh Slides.
     */
    private val mSlides = MediatorLiveData<Slides>().apply {
        addSource(mSensors.switchMap {
            liveData(contextProvider.IO) {
                SlidesEmitter(it, this@CarVM).emitTo(this)
            }
        }) {
            // Assigned with value because mediator source observers run on the main thread.
            value = it
        }
    }
    val slides: LiveData<Slides> get() = mSlides

    /**
     * The first matching rule wins, from alarm down to open doors, and null means no warning.
     * Example: guard on with the hood open gives an openDoors of 1, so info_guard is skipped and
     * info_auto_is_open is chosen.
     */
    val warningMessage: LiveData<Int?> = mSensors.map {
        // isSet is true only for a Boolean true value; a missing key or a null snapshot counts as
        // not set.
        fun isSet(key: SensorKey): Boolean = it?.get(key) == true
        fun valueOf(key: SensorKey): Any? = it?.get(key)
        fun heaterIsOn(key: SensorKey) = it?.get(key) == HeatState.ON
        // Lazy, so the seven flags are summed with toInt only when the guard-mode or open-door
        // rules are reached.
        val openDoors by lazy {
            isSet(SensorKey.DOOR_FRONT_LEFT).toInt() +
                    isSet(SensorKey.DOOR_FRONT_RIGHT).toInt() +
                    isSet(SensorKey.DOOR_BACK_LEFT).toInt() +
                    isSet(SensorKey.DOOR_BACK_RIGHT).toInt() +
                    isSet(SensorKey.DOOR_BOOT_WINDOW).toInt() +
                    isSet(SensorKey.DOOR_BOOT).toInt() +
                    isSet(SensorKey.HOOD).toInt()
        }

        val state = when {
            isSet(SensorKey.ALARM_STATUS) -> R.string.info_alarm
            valueOf(SensorKey.MODE) == GuardState.TRANSPORT -> R.string.info_super_transport
            valueOf(SensorKey.MODE) == GuardState.GUARD_SUPER -> R.string.info_super_guard
            valueOf(SensorKey.MODE) == GuardState.SERVICE -> R.string.info_service_indefinitely
            // Ignition with the heater off reports a running engine; the heater combinations are
            // checked before the plain ignition rule.
            !heaterIsOn(SensorKey.HEATER) && isSet(SensorKey.IGNITION) -> R.string.engine_runing
            heaterIsOn(SensorKey.HEATER) && !isSet(SensorKey.IGNITION) -> R.string.step1_2_heater_on
            heaterIsOn(SensorKey.HEATER) && isSet(SensorKey.IGNITION) -> R.string.step2_2_engine_on
            isSet(SensorKey.IGNITION) -> R.string.engine_runing
            valueOf(SensorKey.MODE) == GuardState.GUARD_ON && openDoors == 0 -> R.string.info_guard
            valueOf(SensorKey.MODE) == GuardState.GUARD_OFF && openDoors == 0 -> R.string.menu_guard_mode_off_short
            !isSet(SensorKey.ALARM_STATUS) && openDoors > 0 -> R.string.info_auto_is_open
            else -> null
        }

        state
    }
    private val _location = MutableLiveData<LocationResponse>()
    val location: LiveData<LocationResponse> get() = _location

    /**
     * Message cached in the channel when this ViewModel was created. It is ignored so a replayed
     * value does not trigger reloads, then cleared after the first accepted message so later equal
     * messages pass.
     */
    private var startingMessage: Message? = MessageChannel.value
    private val messageObserver = Observer<Message> {
        // Only messages for the selected unit count, so none match before loadData has posted
        // mInfo.
        if (
            it.unitId == mInfo.value?.guardUnitId &&
            // закэшированнные при запуске приложения
            it != startingMessage
        ) {
            startingMessage = null
            when (it.type) {
                Message.Type.MESSAGE_EVENT,
                Message.Type.COMMAND_LOG_CHANGED,
                Message.Type.STATUS_CHANGED,
                Message.Type.SERVICE_MODE_SCHEDULE_CHANGED,
                -> {
                    // Status-type events refresh both the sensor snapshot and the unit info.
                    loadSensors()
                    loadData()
                }
                Message.Type.SIM_STATUS_CHANGED -> {
                    // status is cast to SocketBalanceMessage, and the SIM fields are patched into
                    // the current sensors.
                    it.status?.let { status -> onBalanceChanged(status as SocketBalanceMessage) }
                }
                Message.Type.COMMAND_RESULT -> {
                    // A code that is not a Command gives a null type, and onCommandResult matches
                    // that against the command list.
                    onCommandResult(
                        type = (it.code as? Command)?.type,
                        result = it.status as CommandResult
                    )
                }
                Message.Type.LOCATION_CHANGED -> {
                    getLocation(it.unitId)
                }

                else -> Unit
            }
        }
    }

    /**
     * Lazy, so the mediator and its two sources are created on first access. The value is true
     * only while the BLE service is AUTHORIZED and its MAC equals the selected unit's
     * guardBleMacAddress; a change in either source recomputes the pair.
     */
    val bleAuthState: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {
            value = false
            addSource(BleService.stateData) { state ->
                val equals = mInfo.value?.guardBleMacAddress == BleService.macAddress
                postValue(state == BleState.AUTHORIZED && equals)
            }
            addSource(mInfo) {
                val equals = it?.guardBleMacAddress == BleService.macAddress
                postValue(BleService.stateData.value == BleState.AUTHORIZED && equals)
            }
        }
    }

    init {
        // Kept for the ViewModel's lifetime; onCleared removes it, otherwise the channel would
        // keep this instance and keep triggering loads.
        MessageChannel.observeForever(messageObserver)
    }

    fun updateLocationList(newValueInList: GeoPoint) {
        // Appends to the current list and posts a new list; the stored list itself is not mutated.
        _locationList.postValue(locationList.value?.plus(newValueInList))
    }

    /**
     * ENGINE wins over GUARD; the result is null when neither is present.
     */
    private fun List<Command>.getSwipeCommand() =
        find { it.type == CommandType.ENGINE } ?: find { it.type == CommandType.GUARD }

    /**
     * Fetches the unit's last known location into location; failures go to _error rather than
     * mError.
     */
    fun getLocation(unitId: String) {
        viewModelScope.launch {
            val response = safeApiCall(Dispatchers.IO) {
                unitRepo.getLocation(unitId)
            }
            when (response) {
                is ResultWrapper.Success -> {
                    _location.postValue(response.value.body())
                }
                is ResultWrapper.Error -> _error.postValue(Throwable(response.errorMessage))
            }
        }
    }

    /**
     * The getter builds a new combined LiveData through combineWith on every access, so each
     * access returns a separate instance.
     */
    val currentTripWithCarLocation get() = currentTrip.combineWith(location) { list, carLocation ->
        CurrentTripWithCarLocation(list, carLocation)
    }

    internal val _error = MutableLiveData<Throwable>()

    /**
     * Sort key for the command buttons; a type missing from this list gets index -1 and sorts
     * first.
     */
    private val commandOrder = listOf(
        CommandType.VALET, CommandType.HEATER, CommandType.COMBO,
        CommandType.LOCK, CommandType.TRUNK, CommandType.GUARD, CommandType.FLASHING, CommandType.HORN,
        CommandType.PANIC, CommandType.POSITION,
    )

    /**
     * Sort key used by filter; keys not listed get index -1 and sort ahead of all listed ones.
     */
    private var sensorOrder = listOf(
        SensorKey.SIM1_BALANCE, SensorKey.REM_START_CONDITION_TEMP, SensorKey.REM_START_CONDITION_VOLT,
        SensorKey.CAR_LOCK, SensorKey.COMBO_MODE, SensorKey.MODE, SensorKey.FUEL, SensorKey.ENGINE_STATE,
        SensorKey.IGNITION, SensorKey.MILEAGE_KM, SensorKey.ENGINE_TEMP, SensorKey.TEMP_OUTDOOR,
        SensorKey.SALON_TEMP, SensorKey.VEHICLE_CHARGE_VOLT, SensorKey.LABEL, SensorKey.SPEED,
        SensorKey.ALARM_STATUS, SensorKey.HEATER, SensorKey.GLASS_ACTIVATION, SensorKey.HEATER_GLASS,
        SensorKey.HEATER_SEATS, SensorKey.HEATER_WHEEL,
    )

    override fun onCleared() {
        MessageChannel.removeObserver(messageObserver)
        super.onCleared()
    }

    /**
     * The route search starts when findRoute is called, and the coroutine only awaits its future.
     * runCatching turns an await failure into a quiet return as well.
     */
    internal fun getRoute(startPoint: GeoPoint, endPoint: GeoPoint, onRouteFound: (List<GeoPoint>) -> Unit) {
        val trafficRouter = TrafficRouter(Application.sdkContext)
        val startPointRS = RouteSearchPoint(startPoint)
        val endPointRS = RouteSearchPoint(endPoint)

        // Car routing with default car options.
        val routeSearchOptions = RouteSearchOptions(CarRouteSearchOptions())
        val routeSearchFuture = trafficRouter.findRoute(startPointRS, endPointRS, routeSearchOptions)

        viewModelScope.launch {
            val routes = runCatching { routeSearchFuture.await() }
            // A null result, or a first route with no points, ends quietly without calling
            // onRouteFound. An empty result list ends the same way.
            val routePoints = routes.getOrNull()?.firstOrNull()?.route?.geometry?.entries?.map { it.value }?.ifEmpty { null } ?: return@launch
            onRouteFound(routePoints)
        }
    }

    /**
     * With an id, loads that unit; without one, loads all units and picks the newest, then posts
     * the unit and its sensors.
     */
    fun loadData(id: String? = null) {
        viewModelScope.launch(contextProvider.IO) {
            // The loader shows only on a first load, while no unit info exists yet.
            mIsLoading.postValue(mInfo.value == null)
            try {
                // info
                val result = safeApiCall(Dispatchers.IO) {
                    mError.postValue(null)
                    mIsEmpty.postValue(false)

                    val userObject = if (id != null) {
                        unitRepo.getSecurity(id)
                    } else {

                        val objects = unitRepo.getSecurityList()
                        if (objects.isEmpty()) {
                            mIsEmpty.postValue(true)
                            // Returns from the lambda only, so the call ends without an error and
                            // isEmpty stays true.
                            return@safeApiCall
                        }
                        // Newest by createDate, with a missing date counting as 0, so any dated
                        // unit beats an undated one. Example: dates 10 and null pick the unit
                        // dated 10.
                        objects.maxBy { if (it.createDate == null) 0L else it.createDate!!.time }
                    }
                    mInfo.postValue(userObject)
                    // The chosen unit's sensors come with it, as in DataLoad.
                    mSensors.postValue(api.unit.getAvailableSensors(userObject.guardUnitId))
                }
                // Wrapper errors are rethrown so the catch below handles them like exceptions.
                if (result is ResultWrapper.Error) {
                    throw Throwable(result.errorMessage)
                }
            } catch (e: Throwable) {
                mError.postValue(e)
                // isEmpty is raised only when no unit was ever loaded, so a failed refresh keeps
                // the current car on screen.
                if (mInfo.value == null) {
                    mIsEmpty.postValue(true)
                }
            } finally {
                mIsLoading.postValue(false)
            }
        }
    }

    /**
     * Refreshes the snapshot from guardRepo.getStates, after which every sensors-derived LiveData
     * recomputes.
     */
    private fun loadSensors() {
        viewModelScope.launch {
            val result = safeApiCall(Dispatchers.IO) {
                guardRepo.getStates()
            }

            when (result) {
                is ResultWrapper.Success -> {
                    mSensors.postValue(result.value)
                }
                is ResultWrapper.Error -> {
                    mError.postValue(Throwable(result.errorMessage))
                }
            }
        }
    }

    fun loadAutostartList(unitId: String) {
        viewModelScope.launch {
            val result = safeApiCall(Dispatchers.IO) {
                unitRepo.getAutoStart(unitId)
            }

            when (result) {
                is ResultWrapper.Success -> {
                    _listAutostart.postValue(result.value.body())
                }
                is ResultWrapper.Error -> {
                    mError.postValue(Throwable(result.errorMessage))

                }
            }
        }
    }

    private val _dataSocketIsUpdate = MutableLiveData<Boolean>()
    val dataSocketUpdate: MutableLiveData<Boolean> = _dataSocketIsUpdate

    /**
     * Sets each command's state from the snapshot in place, so the caller can repost the same
     * list. ENGINE, VALET and GUARD fall back to OFF when the key is missing or sensors is null.
     * HEATER and COMBO keep their current state for any value outside their three cases.
     */
    internal fun statesFlowed(sensors: Sensors?, commands: List<Command>?) {
        // ON when the sensor value equals any listed value. Example: MODE = GUARD_SUPER turns
        // GUARD on, and MODE = SERVICE turns it off.
        fun findState(key: SensorKey, vararg of: Any) = if (of.contains(sensors?.get(key))) CommandState.ON else CommandState.OFF
        commands?.forEach {
            when (it.type) {
                CommandType.ENGINE -> {
                    it.state = findState(SensorKey.IGNITION, true)
                }
                CommandType.VALET -> {
                    it.state = findState(SensorKey.MODE, GuardState.SERVICE)
                }
                CommandType.GUARD -> {
                    it.state = findState(SensorKey.MODE, GuardState.GUARD_ON, GuardState.GUARD_SUPER)
                }
                CommandType.HEATER -> {
                    when (sensors?.get(SensorKey.HEATER)) {
                        HeatState.NOT_SUPPORTED -> it.state = CommandState.NOT_SUPPORTED
                        HeatState.ON -> it.state = CommandState.ON
                        HeatState.OFF -> it.state = CommandState.OFF
                        else -> Unit
                    }
                }
                CommandType.COMBO -> {
                    when (sensors?.get(SensorKey.COMBO_MODE)) {
                        ComboState.NOT_SUPPORTED -> it.state = CommandState.NOT_SUPPORTED
                        ComboState.ON -> it.state = CommandState.ON
                        ComboState.OFF -> it.state = CommandState.OFF
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Drops the door, hood, location and SIM number sensors, then orders the rest by sensorOrder;
     * null input gives an empty list.
     */
    internal fun filter(list: List<Sensor>?): List<Sensor> =
        list?.filter { sensor ->
            !listOf(
                SensorKey.SIM1_NUMBER, SensorKey.DOOR_BACK_LEFT, SensorKey.DOOR_BACK_RIGHT,
                SensorKey.DOOR_FRONT_LEFT, SensorKey.DOOR_FRONT_RIGHT, SensorKey.DOOR_BOOT,
                SensorKey.DOOR_BOOT_WINDOW, SensorKey.HOOD, SensorKey.LOCATION,
            ).contains(sensor.key)
        }?.sortedWith(Comparator { o1, o2 ->
            sensorOrder.indexOf(o1.key) - sensorOrder.indexOf(o2.key)
        }) ?: emptyList()

    /**
     * Calls onTick with 0 to 19, 500 ms apart, about ten seconds in all, then calls onEnd. Callers
     * switch an effect on for even ticks and off for odd ones, so the last tick (19) leaves it
     * off. It runs on the IO context, so ticks publish with postValue.
     */
    private fun playShort(onTick: (ticks: Int) -> Unit, onEnd: (() -> Unit)? = null) {
        viewModelScope.launch(contextProvider.IO) {
            var hornTickCount = 0
            while (hornTickCount != 20) {
                onTick(hornTickCount++)
                delay(500)
            }
            onEnd?.invoke()
        }
    }

    /**
     * Horn and flashing blink together after a successful PANIC command.
     */
    private fun playFindMe() {
        playShort(
            onTick = {
                val turn = it % 2 == 0
                mSlides.value?.apply {
                    horn = turn
                    flashing = turn
                    mSlides.postValue(this)
                }
            }
        )
    }

    internal fun playHorn() {
        playShort(
            onTick = {
                val turn = it % 2 == 0
                mSlides.value?.apply {
                    horn = turn
                    mSlides.postValue(this)
                }
            }
        )
    }

    private fun playBlinking() {
        playShort(
            onTick = {
                val turn = it % 2 == 0
                mSlides.value?.apply {
                    flashing = turn
                    mSlides.postValue(this)
                }
            }
        )
    }

    /**
     * After the blinking, the headlights return to whether IGNITION is on.
     */
    private fun playEngine() {
        playShort(
            onTick = {
                val turn = it % 2 == 0
                mSlides.value?.apply {
                    headlights = turn
                    mSlides.postValue(this)
                }
            },
            onEnd = {
                mSlides.value?.apply {
                    headlights = mSensors.value?.get(SensorKey.IGNITION) == true
                    mSlides.postValue(this)
                }
            }
        )
    }

    /**
     * After the blinking, the heater slide follows HEATING_MODE, a different key from the HEATER
     * sensor that statesFlowed reads.
     */
    private fun playHeater() {
        playShort(
            onTick = {
                val turn = it % 2 == 0
                mSlides.value?.apply {
                    heater = turn
                    mSlides.postValue(this)
                }
            },
            onEnd = {
                mSlides.value?.apply {
                    heater = mSensors.value?.get(SensorKey.HEATING_MODE) == true
                    mSlides.postValue(this)
                }
            }
        )
    }

    /**
     * Suspends on the repository call; the VIN is null when no unit is loaded.
     */
    suspend fun getSosStatus(): VerificationState {
        val response = guardRepo.loadSosStatus(mInfo.value?.vin)
        return response
    }

    /**
     * Sends the command optimistically. The stored command's state becomes the opposite of
     * command.state, and startTime marks it as pending until onCommandResult or a failure clears
     * it.
     */
    fun doCommand(command: Command, isSwipe: Boolean = false, unitIdFromSosOrder: String?=null) {
        viewModelScope.launch(contextProvider.IO) {
            try {
                val commandList = mCommands.value ?: return@launch
                val currentCommand = commandList.find { it.type == command.type }
                currentCommand?.apply {
                    startTime = currentTimeMillis()
                    // Example: a button tapped in the ON state is sent as OFF. States without an
                    // opposite, such as NOT_SUPPORTED, become null.
                    state = when (command.state) {
                        CommandState.ON -> CommandState.OFF
                        CommandState.OFF -> CommandState.ON
                        CommandState.OPEN -> CommandState.CLOSE
                        CommandState.CLOSE -> CommandState.OPEN
                        else -> null
                    }
                    // An SOS order's unit id overrides the selected unit. With neither present,
                    // the !! throws and the catch clears the pending mark.
                    val response = guardRepo.sendCommand(unitIdFromSosOrder?:mInfo.value!!.guardUnitId, this)
                    if (response.isSuccessful) {
                        rateUs(isSwipe)
                    }
                    else {
                        if (response.code() == 400) {
                            handleErrors()
                        }
                    }
                }

                // Reposted even when the type is not in the list, so observers see the current
                // pending state.
                mCommands.postValue(commandList)
            } catch (t: Throwable) {
                // Clears startTime so the button stops showing progress; the flipped state stays
                // until the next sensors post recomputes it.
                mCommands.value?.let { commandList ->
                    commandList.find { it.type == command.type }?.apply {
                        startTime = 0
                    }
                    mCommands.postValue(commandList)
                }
                mError.postValue(t)
                if (t is HttpException && t.code() == 400) {
                    _errorHTTP.postValue(t.code())
                }
            }
        }
    }

    /**
     * Called for a 400 response: posts that code and an UnknownHostException to _error.
     */
    private fun handleErrors() {
        _errorHTTP.postValue(HttpURLConnection.HTTP_BAD_REQUEST)
        _error.postValue(UnknownHostException())
    }

    /**
     * A swipe delays the prompt three seconds on the main looper; a tap posts it at once.
     */
    private fun rateUs(isSwipe: Boolean) {
        if (!isSwipe) {
            _rateApp.postValue(true)
        } else {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    _rateApp.postValue(true)
                }, 3000
            )
        }
    }

    /**
     * A finish date already in the past is rejected before any request; a date equal to now passes
     * the check.
     */
    fun doCommandServiceOn(finish: Date) {
        if (finish.before(Date())) {
            mError.postValue(ServiceTimeException())
            return
        }
        viewModelScope.launch(contextProvider.IO) {
            val commandList = mCommands.value ?: return@launch
            val currentCommand = commandList.find { it.type == CommandType.VALET } ?: return@launch
            try {
                // Marks VALET as pending and posts it so the UI shows progress during the request;
                // unlike doCommand, the state is not flipped.
                currentCommand.startTime = currentTimeMillis()
                mCommands.postValue(commandList)
                val guardUnitId: String = mInfo.value!!.guardUnitId
                val dateTask = DateTask(guardUnitId, finish)
                val response = api.unit.setServiceModeOn(dateTask)

                if (response.isSuccessful) {
                    _rateApp.postValue(true)
                } else {
                    val errorCode = response.code()
                    if (errorCode == 400) {
                        _errorHTTP.postValue(errorCode)
                    }
                }
            } catch (t: Throwable) {
                currentCommand.startTime = 0
                mCommands.postValue(commandList)
                mError.postValue(t)
            }
        }
    }

    fun doCommandServiceOff() {
        viewModelScope.launch(contextProvider.IO) {
            val commandList = mCommands.value ?: return@launch
            val currentCommand = commandList.find { it.type == CommandType.VALET } ?: return@launch
            try {
                currentCommand.startTime = currentTimeMillis()
                mCommands.postValue(commandList)
                val guardUnitId: String = mInfo.value!!.guardUnitId
                // Sends the stored valetFinish, which may be null.
                val dateTask = DateTask(guardUnitId, valetFinish)
                val response = api.unit.setServiceModeOff(dateTask)

                if (response.isSuccessful) {
                    _rateApp.postValue(true)
                }
            } catch (t: Throwable) {
                currentCommand.startTime = 0
                mCommands.postValue(commandList)
                mError.postValue(t)
            }
        }
    }

    /**
     * Ignored until unit info and the command list exist, and when no command matches the type.
     */
    private fun onCommandResult(type: CommandType?, result: CommandResult) {
        viewModelScope.launch(contextProvider.IO) {
            mInfo.value ?: return@launch
            val commandList = mCommands.value ?: return@launch
            val currentCommand = commandList.find { it.type == type } ?: return@launch
            when (result) {
                CommandResult.SUCCESS -> {
                    // Plays the matching slide animation; other types only have their pending mark
                    // cleared.
                    when (type) {
                        CommandType.HORN -> playHorn()
                        CommandType.PANIC -> playFindMe()
                        CommandType.ENGINE -> playEngine()
                        CommandType.FLASHING -> playBlinking()
                        CommandType.HEATER -> playHeater()
                        else -> Unit
                    }
                    currentCommand.startTime = 0
                }
                CommandResult.FAILED,
                CommandResult.TIMEOUT -> {
                    // сбрасываем стейт
                    currentCommand.state = when (currentCommand.state) {
                        CommandState.ON -> CommandState.OFF
                        CommandState.OFF -> CommandState.ON
                        CommandState.OPEN -> CommandState.CLOSE
                        CommandState.CLOSE -> CommandState.OPEN
                        CommandState.NOT_SUPPORTED -> CommandState.NOT_SUPPORTED
                        else -> null
                    }
                    currentCommand.startTime = 0
                }
                else -> {}
            }
            // Posted for every result, including results that change nothing.
            mCommands.postValue(commandList)
            // A fresh snapshot follows so statesFlowed recomputes the states from the unit's
            // actual sensors.
            when (val sensorsStatus = safeApiCall(Dispatchers.IO) { guardRepo.getAvailableStates() }) {
                is ResultWrapper.Error -> mError.postValue(Throwable(sensorsStatus.errorMessage))
                is ResultWrapper.Success -> mSensors.postValue(sensorsStatus.value)
            }
        }
    }

    /**
     * getRoute launches its own coroutine, so safeApiCall only covers starting the search; the
     * points arrive through the callback.
     */
    fun calculateRoute(a: GeoPoint, b: GeoPoint) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) {
                getRoute(a, b) {
                    _route.postValue(it)
                }
            }
        }
    }

    /**
     * Обновляет информацию о текущей поездке в полученном Unit
     * @param vin идентификатор машины, чтобы выбрать для нее последнюю поездку
     */
    fun updateCurrentTrip(vin: String) {
        // Requests trips from 24 hours ago until now, both formatted as dd.MM.yyyy HH:mm in the
        // default time zone, and keeps the points of the last trip returned. A null response is
        // posted as a null trip.
        viewModelScope.launch {
            val awaitResult = safeApiCall(Dispatchers.Main) {
                val formatter: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm")
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, -1)
                val startDate = formatter.format(calendar.time)
                val filter = Calendar.getInstance()
                api.car.getTripDetail(vin, startDate, formatter.format(filter.time)).awaitOrNull()?.let {
                    it.last().trip_point
                }
            }
            when (awaitResult) {
                is ResultWrapper.Success -> {
                    _currentTrip.postValue(awaitResult.value)
                }
                is ResultWrapper.Error -> _errorHTTP.postValue(awaitResult.errorCode)
            }
        }
    }

    /**
     * The wrapper from getMonitoringOptions is unpacked with awaitOrNull, so a null body posts
     * null options.
     */
    fun getMonitoringOptions(vin: String) {
        viewModelScope.launch {
            safeApiCall (Dispatchers.IO) {
                val result = api.car.getMonitoringOptions(vin)
                when (result) {
                    is ResultWrapper.Success -> {
                        _getMonitoringOptions.postValue(result.value.awaitOrNull())
                    }
                    is ResultWrapper.Error -> {
                        mError.postValue(Throwable(result.errorMessage))
                    }
                }
            }
        }
    }

    /**
     * Ignored until sensors exist. Otherwise it patches both SIM fields into the current snapshot
     * and reposts it, refreshing every sensors-derived LiveData.
     */
    private fun onBalanceChanged(data: SocketBalanceMessage) {
        mSensors.value?.apply {
            set(SensorKey.SIM1_NUMBER, data.sim1Number)
            set(SensorKey.SIM1_BALANCE, data.sim1Value)
        }?.run(mSensors::postValue)
    }

    val lowBalanceSim: LiveData<SimData> = mSensors.switchMap {
        liveData(contextProvider.IO) {
            // A balance at or below 5.0 emits SimData with the SIM's phone, at most once a day;
            // see LowBalanceSim.
            lowBalanceSim(it, this@CarVM, this)
        }
    }

    /**
     * Wraps the settings into a request with a single unit entry for the given unit id and VIN.
     */
    internal fun getGlassSaveSettingsRequest(settingsList: List<SettingsItem>, id: String?, vin: String?): SettingRequestResponse {
        val request = SettingRequestResponse()
        request.vin = vin
        val unit = SettingResponseItem()
        unit.unitId = id
        unit.settingsList = settingsList
        request.unitParams = arrayListOf(unit)
        return request
    }

    /**
     * Collects every paramCode from all responses into one list.
     */
    fun getSettingExecutingCommands(vin: String) {
        viewModelScope.launch {
            safeApiCall (Dispatchers.IO) {
                val result = api.car.getSettingsExecutingCommands(vin)
                when (result) {
                    is ResultWrapper.Success -> {
                        val response = result.value.awaitOrNull()
                        val list = ArrayList<String>()
                        response?.forEach {
                            it.unitParams?.forEach { params ->
                                params.paramList?.forEach { item ->
                                    list.add(item.paramCode ?: return@safeApiCall)
                                }
                            }
                        }
                        _glassCommandInProgress.postValue(list)
                    }
                    is ResultWrapper.Error -> {
                        mError.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * A non-null response goes to processSettingsResponse; a null response leaves settingsList
     * unchanged.
     */
    fun loadSettings(settingFilter: List<String>?, vin: String?, unitId: String?) {
        viewModelScope.launch {
            safeApiCall (Dispatchers.IO) {
                api.car.getAutostartSettingValue(GetParamsRequest(settingFilter, vin, unitId)).awaitOrNull()?.also {
                    processSettingsResponse(it)
                }
            }
        }
    }

    /**
     * Only the first response item is read.
     */
    private fun processSettingsResponse(data: List<SettingResponseItem>) {
        if (data.isEmpty()) return
        data.first().settingsList?.forEach { item ->
            if (item.code == "" && !item.paramList.isNullOrEmpty()) {
                val paramList = item.paramList ?: return@forEach
                // A list is posted only if no param is explicitly unsupported, and a null flag
                // counts as supported. If several items pass, each one posts and the last remains.
                if (paramList.none { it.supportedInConfiguration == false }) {
                    _settingsList.postValue(paramList)
                }
            }
        }
    }

    /**
     * Posts true once saveSettings returns without throwing.
     */
    fun saveGlassSettings(settingsList: List<SettingsItem>, id: String?, vin: String?) {
        viewModelScope.launch {
            safeApiCall (Dispatchers.IO) {
                api.car.saveSettings(getGlassSaveSettingsRequest(settingsList, id, vin))
                _glassSettingsSaved.postValue(true)
            }
        }
    }

    /**
     * Posted to mError by doCommandServiceOn when the finish date is in the past.
     */
    class ServiceTimeException : Throwable()

    companion object {
        const val MINUTES_OFFSET = 10
        const val MIN_BALANCE = 5.0

    }
}

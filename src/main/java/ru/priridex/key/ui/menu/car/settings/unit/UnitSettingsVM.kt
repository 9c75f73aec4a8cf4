/*
 * Loads, edits and saves a vehicle unit's settings and exposes them to the UI as LiveData. Two
 * data paths run side by side. load() fills a map of typed params, the on…Changed methods edit it
 * in place, and save() posts only changed entries. loadSettings() fills settingsList, which
 * saveSettings(), saveParamInSettingsList() and the onAuth… methods read or mutate, with requests
 * sent through saveSettingsOnServer(). A message channel observed from init until onCleared
 * refreshes the busy state of executing commands for the current unit. vin and unitId are shared
 * mutable state that many of these entry points overwrite.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.priridex.key.api.Api
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.api.models.BookRequest
import ru.priridex.key.api.models.CarParam
import ru.priridex.key.api.models.UnitParam
import ru.priridex.key.api.models.UnitParamAuth
import ru.priridex.key.api.models.UnitParamBoolean
import ru.priridex.key.api.models.UnitParamBundle
import ru.priridex.key.api.models.UnitParamLong
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.api.models.setting.SpecialOffersCountResponse
import ru.priridex.key.data.Result
import ru.priridex.key.data.Session
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.Message
import ru.priridex.key.models.PrepaidTariffMonitoring
import ru.priridex.key.services.MessageChannel

class UnitSettingsVM @Inject constructor(
    val api: Api,
    private val unitRepo: UnitRepo
) : ViewModel() {

    /**
     * Set by setUnitId, load and saveSettings; load() may replace it with the first unit returned
     * by the server.
     */
    private var unitId: String = ""
    private var vin: String = ""

    private val mData = MutableLiveData<Map<String, UnitParam<*>>>()

    val data: LiveData<Map<String, UnitParam<*>>> = mData

    val settingsList = MutableLiveData<List<SettingResponseItem>>()
    val specialOffersCount = MutableLiveData<SpecialOffersCountResponse>()

    val saveParamList = mutableListOf<ParamItem>()

    private val _tariffPrepaid = MutableLiveData<List<PrepaidTariffMonitoring>>()
    val tariffPrepaid: MutableLiveData<List<PrepaidTariffMonitoring>> = _tariffPrepaid

    /**
     * True as soon as any param's value differs from its original; a null map yields false.
     */
    private val mIsChanged = Transformations.map(mData) {
        for (param in it?.values ?: listOf())
            if (param.value != param.original)
                return@map true

        false
    }

    val isChanged: LiveData<Boolean> = mIsChanged

    private val mError = MutableLiveData<Throwable>()

    val error: LiveData<Throwable> = mError

    private val mIsLoading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = mIsLoading

    private val _buzyLoad = MutableLiveData<Boolean>()

    val buzyLoad: LiveData<Boolean> = _buzyLoad

    private val _pressedKey = MutableLiveData<Boolean>()

    val pressedKey: LiveData<Boolean> = _pressedKey

    private val mIsSaving = MutableLiveData<Boolean>()

    val isSaving: LiveData<Boolean> = mIsSaving

    var mIsSaveComplete = MutableLiveData<String>()

    val isSaveComplete: LiveData<String> = mIsSaveComplete

    private val mIsSaveCompleteDialog = MutableLiveData<String>()

    val isSaveCompleteDialog: LiveData<String> = mIsSaveCompleteDialog

    /**
     * Only ever set to true, by the two sources below: when buzyLoad turns false while pressedKey
     * is true, or when pressedKey turns true while buzyLoad is false.
     */
    private val _isSaveButtonEnabled = MediatorLiveData<Boolean>()

    val saveButtonEnabled: LiveData<Boolean> = _isSaveButtonEnabled

    /**
     * True only when data is loaded, something changed and no save is running; each source
     * recomputes the same condition from the latest values of the other two. Like any
     * MediatorLiveData, these sources are only observed while the mediator itself has an active
     * observer.
     */
    private val mIsSaveButtonEnabled = MediatorLiveData<Boolean>().apply {
        _isSaveButtonEnabled.addSource(buzyLoad) {
            if (!it) {
                if (pressedKey.value == true) {
                    _isSaveButtonEnabled.value = true
                }
            }
        }
        _isSaveButtonEnabled.addSource(pressedKey) {
            if (it && buzyLoad.value == false) {
                _isSaveButtonEnabled.value = true
            }
        }

        // Starting value, before any source has emitted.
        value = mData.value != null

        addSource(mData) {
            postValue(it != null && mIsChanged.value == true && mIsSaving.value != true)
        }
        addSource(mIsSaving) {
            postValue(mData.value != null && mIsChanged.value == true && it != true)
        }
        addSource(isChanged) {
            postValue(mData.value != null && it && mIsSaving.value != true)
        }
    }

    val isSaveButtonEnabled: LiveData<Boolean> = mIsSaveButtonEnabled

    /**
     * True only when the AUTHORIZATION value is VEHICLE_ALARM_STATUS or
     * LABEL_AND_VEHICLE_ALARM_STATUS and also appears in a non-empty supportedValues list; a
     * missing param or a null value gives false.
     */
    val isAuth2Enabled: LiveData<Boolean> = Transformations.map(mData) {
        val auth = it?.get("AUTHORIZATION") as? UnitParamAuth
        auth?.value != null &&
                listOf(AuthType.VEHICLE_ALARM_STATUS, AuthType.LABEL_AND_VEHICLE_ALARM_STATUS).contains(auth.value) &&
                auth.supportedValues != null &&
                auth.supportedValues!!.isNotEmpty() &&
                auth.supportedValues!!.contains(auth.value)
    }

    /**
     * Log-change and command-result messages both end in the same refresh of executing commands
     * for the current unit; other types are ignored.
     */
    private val messageObserver = Observer<Message> {
        startingMessage = null
        when (it.type) {
            Message.Type.COMMAND_LOG_CHANGED,
            Message.Type.MESSAGE_LOG_CHANGED -> {
                loadStates(it)
            }

            Message.Type.COMMAND_RESULT -> {
                onPushReceived(it)
            }

            else -> {}
        }
    }

    private var startingMessage: Message? = null

    /**
     * Runs after the startingMessage initializer above, so the captured channel value is not
     * overwritten by null. The forever observer must be removed in onCleared, or the channel keeps
     * this view model alive.
     */
    init {
        startingMessage = MessageChannel.value
        MessageChannel.observeForever(messageObserver)
    }

    fun setUnitId(unitId: String) {
        this.unitId = unitId
    }

    fun setVin(vin: String) {
        this.vin = vin
    }

    /**
     * Only a successful response is posted; a non-successful one leaves tariffPrepaid unchanged,
     * and thrown errors go to error.
     */
    fun getCurrentTariffPrepaid(vin: String, services: List<String>) {
        viewModelScope.launch {
            try {
                val apiService = api.unit
                val tariffPrepaidService = apiService.getCurrentTariffPrepaid(vin, services)
                if (tariffPrepaidService.isSuccessful) {
                    _tariffPrepaid.postValue(tariffPrepaidService.body())
                }
            } catch (e: Throwable) {
                mError.postValue(e)
            }
        }
    }

    fun postTariffsBook(vin: String, tariffCode: String, promoCode: String, count: Int) {
        viewModelScope.launch {
            safeApiCall(Dispatchers.IO) {
                val apiService = api.unit
                apiService.sendTariffBook(BookRequest(vin, tariffCode, promoCode, count))
            }
            // Re-fetches the MONITORING tariff after the booking call returns, whatever its
            // outcome.
            getCurrentTariffPrepaid(vin, listOf("MONITORING"))
        }
    }

    fun setLoading(isLoading: Boolean) {
        mIsLoading.postValue(isLoading)
    }

    fun setBuzyLoad(isLoading: Boolean) {
        _buzyLoad.postValue(isLoading)
    }

    fun setPressedKey(isSaving: Boolean) {
        _pressedKey.postValue(isSaving)
    }

    /**
     * Sets vin but leaves unitId untouched; a Result.Error carrying a String is wrapped in an
     * Exception, and any other non-Throwable error posts nothing.
     */
    fun loadSettings(settingFilter: List<String>?, vin: String, unitId: String) {
        this.vin = vin
        viewModelScope.launch {
            val explicitResponse = unitRepo.loadSettings(settingFilter, vin, unitId)
            if (explicitResponse is Result.Success) {
                settingsList.postValue(explicitResponse.data)
            }

            if (explicitResponse is Result.Error) {
                when (val error = explicitResponse.exception) {
                    is Throwable -> {
                        mError.postValue(error)
                    }

                    is String -> {
                        mError.postValue(Exception(error))
                    }

                    else -> {}
                }
            }
        }
    }

    fun getSpecialOffersCountResponse(vin: String) {
        this.vin = vin
        viewModelScope.launch {
            val explicitResponse = unitRepo.getSpecialOffersCount(vin)
            if (explicitResponse is Result.Success) {
                specialOffersCount.postValue(explicitResponse.data)
            }

            if (explicitResponse is Result.Error) {
                when (val error = explicitResponse.exception) {
                    is Throwable -> {
                        mError.postValue(error)
                    }

                    is String -> {
                        mError.postValue(Exception(error))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * A null unitId is stored as " ", which counts as blank, so the first unit returned is then
     * adopted.
     */
    fun load(vin: String, unitId: String? = null) {
        this.vin = vin
        this.unitId = unitId ?: " "
        viewModelScope.launch(Dispatchers.IO) {
            mIsLoading.postValue(true)

            try {
                val api = api.unit
                // An empty node list makes first() throw; the catch posts that to error and
                // finally still clears the loading flag.
                val nodes = if (unitId.isNullOrBlank()) api.loadSettings(vin) else api.loadSettings(vin, unitId)

                // Without an explicit unit id the first returned unit is used
                if (this@UnitSettingsVM.unitId.isBlank()) {
                    this@UnitSettingsVM.unitId = nodes.first().unitId
                }

                // If no node matches, mData keeps its previous value.
                val sett = nodes.find { it.unitId == this@UnitSettingsVM.unitId }?.params

                if (sett != null) {
                    mData.postValue(sett)
                }
            } catch (e: Throwable) {
                mError.postValue(e)
            } finally {
                mIsLoading.postValue(false)
            }
        }
    }
    /**
     * Returns true when REM_START_TIME is missing or unchanged, even if out of range. A changed
     * value must be non-zero and lie within min to max, defaulting to 5 and 720 when the bounds
     * are null: a value of 3 with min null is rejected, and 800 with max null is rejected.
     */
    fun checkAutoStartDuration(settings: Map<String, UnitParam<*>>): Boolean {
        val upl = settings["REM_START_TIME"] as? UnitParamLong
        return when {
            upl == null || upl.value == upl.original -> true

            upl.value == 0L || upl.value < (upl.min ?: 5L) || upl.value > (upl.max ?: 720L) -> false

            else -> true
        }
    }

    /**
     * Takes the unit id and the settings item from the last settingsList entry; forEach keeps the
     * last item whose code equals type. The request carries one unit with at most one settings
     * item.
     */
    fun saveSettings(type: String, name: String) {
        var subList: SettingsItem? = null
        settingsList.value?.last()?.unitId?.let { unitId = it }
        settingsList.value?.last()?.settingsList?.forEach { item ->
            if (item?.code == type) {
                subList = item
            }
        }
        val settings = SettingRequestResponse()
        settings.vin = vin
        val rEsultList = SettingResponseItem()
        rEsultList.unitId = unitId
        rEsultList.settingsList = mutableListOf<SettingsItem>().apply { subList?.let { add(it) } }
        settings.unitParams = mutableListOf<SettingResponseItem>().apply { add(rEsultList) }

        saveSettingsOnServer(settings, name)
    }
    /**
     * A blank unitid falls back to the stored unitId; the list is always sent under the
     * LABEL_POWER code.
     */
    fun saveParamInSettingsList(listSettings: MutableList<ParamItem>, unitid: String) {
        val settings = SettingRequestResponse()
        settings.vin = vin
        val rEsultList = SettingResponseItem()
        if (unitid.isBlank()) {
            rEsultList.unitId = unitId
        } else {
            rEsultList.unitId = unitid
        }
        val subList = SettingsItem()
        subList.code = "LABEL_POWER"
        subList.paramList = listSettings
        rEsultList.settingsList = mutableListOf<SettingsItem>().apply { add(subList) }
        settings.unitParams = mutableListOf<SettingResponseItem>().apply { add(rEsultList) }

        saveSettingsOnServer(settings, "")
    }

    /**
     * Returns the last item in the last settingsList entry whose code matches, or null.
     */
    fun getSettings(type: String): SettingsItem? {
        var subList: SettingsItem? = null
        settingsList.value?.last()?.settingsList?.forEach { item ->
            if (item?.code == type) {
                subList = item
            }
        }
        return subList
    }

    /**
     * typeDialog is posted on success so observers can tell which save finished.
     */
    private fun saveSettingsOnServer(settingsRequestResponse: SettingRequestResponse, typeDialog: String) {
        viewModelScope.launch {
            mIsLoading.postValue(true)
            val explicitResponse = unitRepo.saveSetting(settingsRequestResponse)
            if (explicitResponse is Result.Success) {
                mIsSaveComplete.postValue(typeDialog)
                mIsLoading.postValue(false)
                // The first param of the last settings item is read as an auth type. For example
                // "LABEL" maps to DIALOG_AUTH_ALARM and triggers isSaveCompleteDialog, while "BLE"
                // posts typeDialog to isSaveComplete a second time. NON_DIALOG posts nothing more.
                val authType =
                    settingsRequestResponse.unitParams?.getOrNull(0)?.settingsList?.lastOrNull()?.paramList?.getOrNull(0)?.value
                when (getDialogType(AuthType.safeValueOf(authType))) {
                    DIALOG_AUTH_ALARM -> mIsSaveCompleteDialog.postValue(typeDialog)
                    DIALOG_INTERNET -> mIsSaveComplete.postValue(typeDialog)
                }
            }

            if (explicitResponse is Result.Error) {
                mIsLoading.postValue(false)
                explicitResponse.exception.toString()

                when (val error = explicitResponse.exception) {
                    is Throwable -> {
                        mError.postValue(error)
                    }

                    is String -> {
                        mError.postValue(Exception(error))
                    }

                    else -> {}
                }
            }
        }
    }

    private fun getDialogType(authType: AuthType?): Int {
        return when (authType) {
            AuthType.LABEL_AND_BLE,
            AuthType.LABEL_WITH_BUTTON,
            AuthType.LABEL,
            AuthType.LABEL_BUTTON,
            AuthType.LABEL_AND_VEHICLE_ALARM_STATUS -> {
                DIALOG_AUTH_ALARM
            }

            AuthType.VEHICLE_ALARM_STATUS,
            AuthType.BLE -> DIALOG_INTERNET
            else -> NON_DIALOG
        }
    }

    /**
     * Demo sessions get an error without any request.
     */
    fun save() {
        if (Session.isDemo) {
            mError.postValue(DemoNotSupportException())
            return
        }

        // Errors, including ParamOutOfBoundsException from the duration check, go to error;
        // isSaving is cleared in finally on every path.
        viewModelScope.launch(Dispatchers.IO) {
            mIsSaving.postValue(true)

            try {
                val settings = mData.value

                if (settings != null) {
                    if (!checkAutoStartDuration(settings)) {
                        throw ParamOutOfBoundsException()
                    }

                    // When the AUTHORIZATION value has changed and isAuth2Enabled is not true, the
                    // value is forced to AuthType.NON before the diff below is built.
                    with(settings["AUTHORIZATION"] as? UnitParamAuth) {
                        val auth2Changed = this?.value != this?.original

                        with(settings["AUTHORIZATION"] as? UnitParamAuth) {
                            if (auth2Changed && (this?.value == this?.original || isAuth2Enabled.value != true)) {
                                this?.value = AuthType.NON
                            }
                        }
                    }

                    // Only params whose value differs from original are sent. If nothing differs,
                    // no request is made, but "NAN" is still posted as completion.
                    val toPost = mutableMapOf<String, UnitParam<*>>()
                    for (param in settings) {
                        if (param.value.value != param.value.original) {
                            toPost[param.key] = param.value
                        }
                    }

                    if (toPost.isNotEmpty()) {
                        api.unit.saveSettings(
                            CarParam(
                                vin = vin,
                                unitParams = listOf(
                                    UnitParamBundle(
                                        unitId = unitId,
                                        params = toPost
                                    )
                                )
                            )
                        )

                        // update() is called on every param, changed or not, and only after the
                        // request returned without throwing.
                        for (param in settings) {
                            param.value.update()
                        }
                    }

                    mIsSaveComplete.postValue("NAN")
                }
            } catch (e: Throwable) {
                mError.postValue(e)
            } finally {
                mIsSaving.postValue(false)
            }
        }
    }

    /**
     * Mutates the param in place and re-assigns the same map, so observers and isChanged
     * recompute. It uses setValue, which LiveData only allows on the main thread.
     */
    private fun onLongChanged(value: Long, key: String) {
        val settings = mData.value

        if (settings != null) {
            val param = settings[key] as? UnitParamLong

            if (param != null && param.value != value) {
                param.value = value
                mData.value = settings
            }
        }
    }

    private fun onBooleanChanged(value: Boolean, key: String) {
        val settings = mData.value

        if (settings != null) {
            val param = settings[key] as? UnitParamBoolean

            if (param != null && param.value != value) {
                param.value = value
                mData.value = settings
            }
        }
    }

    fun onDonglePowerChanged(value: Long) {
        onLongChanged(value, "LABEL_POWER")
    }

    fun onAutoStartDurationChanged(value: Long) {
        onLongChanged(value, "REM_START_TIME")
    }

    fun onLockChecked(value: Boolean) {
        onBooleanChanged(value, "HANDS_FREE")
    }

    fun onPanicHornChecked(value: Boolean) {
        onBooleanChanged(value, "ADJ")
    }

    /**
     * Writes value.toString() into TYPE1 params of AUTHORIZATION items in the last settingsList
     * entry, in place and without re-posting settingsList. A matching item with a null paramList
     * throws.
     */
    fun onAuthChanged(value: AuthType) {
        setPressedKey(true)
        settingsList.value?.last()?.settingsList?.onEach { item ->
            if (item?.code == "AUTHORIZATION") {
                item.paramList!!.onEach {
                    if (it?.name == "TYPE1") {
                        it.value = value.toString()
                    }
                }
            }
        }
    }

    /**
     * Same as onAuthChanged but targets TYPE2 and does not touch pressedKey.
     */
    fun onAuth2Changed(value: AuthType) {
        settingsList.value?.last()?.settingsList?.onEach { item ->
            if (item?.code == "AUTHORIZATION") {
                item.paramList!!.onEach {
                    if (it?.name == "TYPE2") {
                        it.value = value.toString()
                    }
                }
            }
        }
    }

    class DemoNotSupportException : Exception("Demo is not supported")
    class ParamOutOfBoundsException : Exception()

    companion object {
        private const val DIALOG_AUTH_ALARM = 1
        private const val DIALOG_INTERNET = 2
        private const val NON_DIALOG = 0
    }

    override fun onCleared() {
        MessageChannel.removeObserver(messageObserver)
        super.onCleared()
    }

    private fun loadStates(message: Message) {
        // Messages for other units are ignored; null is passed as buzyCommand.
        if (vin != null && message.unitId == unitId) {
            getSettingExetutingCommands(null, vin)
        }
    }

    private fun onPushReceived(message: Message) {
        if (vin != null && message.unitId == unitId) {
            getSettingExetutingCommands(null, vin)
        }
    }

    /**
     * The busy flag is true only if some returned command equals buzyCommand, and both buzyLoad
     * and isLoading take that flag. For example, ["A", "B"] with "B" gives true, and an empty list
     * gives false.
     */
    fun getSettingExetutingCommands(buzyCommand: String?, vin: String) {
        viewModelScope.launch {
            val explicitResponse = unitRepo.getSettingExecutingCommands(vin)
            if (explicitResponse is Result.Success) {
                if (explicitResponse.data!!.isNotEmpty()) {
                    var buzy = false
                    for (command in explicitResponse.data!!) {
                        if (command == buzyCommand) {
                            buzy = true
                        }
                    }
                    if (buzy) {
                        setBuzyLoad(true)
                        mIsLoading.postValue(true)
                    } else {
                        setBuzyLoad(false)
                        mIsLoading.postValue(false)
                    }
                } else {
                    setBuzyLoad(false)
                    mIsLoading.postValue(false)
                }
            }

            if (explicitResponse is Result.Error) {
                // A String error is wrapped in an Exception; other non-Throwable errors post nothing.
                when (val error = explicitResponse.exception) {
                    is Throwable -> mError.postValue(error)
                    is String -> mError.postValue(Exception(error))
                    else -> {}
                }
            }
        }
    }
    /**
     * Returns the last entry whose name matches typeParam, or null when none does.
     */
    fun getSubListParam(settings: List<ParamItem>, typeParam: String): ParamItem? {
        var param: ParamItem? = null
        settings.forEach {
            if (it.name == typeParam) {
                param = it
            }
        }
        return param
    }
}

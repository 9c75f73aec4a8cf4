/*
 * Drives a settings screen for one vehicle unit, loading settings through UnitRepo and publishing
 * the result through LiveData. The caller sets commandCode first, then calls loadSettings with a
 * VIN and unit id. The response picks the setting group whose code equals commandCode and records
 * currentUnitId, which later refreshes, running-command checks and save requests reuse along with
 * currentVin. An observer on MessageChannel, registered at construction and removed in onCleared,
 * reloads settings and running commands when a message for the current unit arrives. Every
 * repository call runs in viewModelScope and reports back through postValue.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.Message
import ru.priridex.key.models.Message.Type.COMMAND_LOG_CHANGED
import ru.priridex.key.models.Message.Type.COMMAND_RESULT
import ru.priridex.key.models.Message.Type.MESSAGE_LOG_CHANGED
import ru.priridex.key.services.MessageChannel

class SettingsCarViewModel @Inject constructor(private val unitRepo: UnitRepo) : ViewModel() {

    private val _settingsList = MutableLiveData<List<ParamItem>>()
    val settingsList: LiveData<List<ParamItem>> = _settingsList
    private val _settingsError = MutableLiveData<Boolean>()
    val settingsError: LiveData<Boolean> = _settingsError
    private val _settingsSaved = MutableLiveData<Boolean>()
    val settingsSaved: LiveData<Boolean> = _settingsSaved
    private val _glassSettingsSaved = MutableLiveData<Boolean>()
    val glassSettingsSaved: LiveData<Boolean> = _glassSettingsSaved
    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error
    private val _exitError = MutableLiveData<Throwable>()
    val exitError: LiveData<Throwable> = _exitError
    private val _commandInProgress = MutableLiveData<Boolean>()
    val commandInProgress: LiveData<Boolean> = _commandInProgress
    private val _glassCommandInProgress = MutableLiveData<List<String>>()
    val glassCommandInProgress: LiveData<List<String>> = _glassCommandInProgress
    private val _showLoadingProgress = MutableLiveData<Boolean>()
    val showLoadingProgress: LiveData<Boolean> = _showLoadingProgress
    private val _settingsHasChanges = MutableLiveData<Boolean>()
    val settingsHasChanges: LiveData<Boolean> = _settingsHasChanges
    private val _heaterSettings = MutableLiveData<List<SettingResponseItem>>()
    val heaterSettings: LiveData<List<SettingResponseItem>> = _heaterSettings

    /**
     * Selects which SettingsItem processSettingsResponse shows and which code getCurrentCommand
     * looks for, so it must be set before loadSettings for the list to appear.
     */
    private var commandCode: String = ""
    private var currentVin: String? = null
    private var currentUnitId: String? = null
    /**
     * The group last shown to the user; hasChangesOfData compares edits against its paramList.
     */
    private var currentSettingsParamList: SettingsItem? = null
    /**
     * Held in a field so that onCleared can pass the same instance to removeObserver that init
     * registered.
     */
    private val messageObserver = Observer<Message> { message ->
        when (message.type) {
            MESSAGE_LOG_CHANGED,
            COMMAND_RESULT,
            COMMAND_LOG_CHANGED -> loadStates(message)
            else -> {}
        }
    }

    fun setCommandCode(commandCode: String) {
        this.commandCode = commandCode
    }

    private fun loadStates(message: Message) {
        // Messages for other units are ignored; until a settings response has set currentUnitId, no
        // message matches here.
        if (currentVin != null && currentUnitId != null && message.unitId == currentUnitId) {
            currentVin?.let { vin ->
                _showLoadingProgress.postValue(true)
                // A null filter asks for the unit's full settings again; the response goes through
                // the same path as the first load.
                loadSettings(null, vin, currentUnitId!!)
                getSettingExecutingCommands()
            }
        }
    }

    init {
        // observeForever ignores lifecycle, so the observer stays active until onCleared removes
        // it.
        MessageChannel.observeForever(messageObserver)
    }

    override fun onCleared() {
        MessageChannel.removeObserver(messageObserver)
        super.onCleared()
    }

    fun loadSettings(settingFilter: List<String>?, vin: String, unitId: String) {
        // Only the VIN is stored here; currentUnitId comes from the response, not from the unitId
        // argument.
        currentVin = vin
        viewModelScope.launch {
            when (val result =
                unitRepo.loadSettings(settingFilter, vin, unitId)) {
                is Result.Success -> {
                    _heaterSettings.postValue(result.data)
                    // The raw list also goes to heaterSettings before filtering, so observers of
                    // that LiveData see every unit and group, including on paths that end in
                    // settingsError.
                    processSettingsResponse(result.data as List<SettingResponseItem>)
                }
                is Result.Error -> {
                    // Every failure of this call goes to exitError, while the other calls route
                    // non-network failures to error; a String payload is wrapped in an Exception.
                    if (result.exception is UnknownHostException)
                        _exitError.postValue(UnknownHostException())
                    if (result.exception is Throwable)
                        _exitError.postValue(result.exception as Throwable)
                    if (result.exception is String)
                        _exitError.postValue(Exception(result.exception))
                }
                else -> {}
            }
        }
    }

    private fun processSettingsResponse(data: List<SettingResponseItem>) {
        if (data.isEmpty()) {
            _settingsError.postValue(true)
            return
        }
        // Only the last unit in the response is used, and its id is stored before the empty check,
        // so later saves target it even when it has no settings.
        val data = data.last()
        currentUnitId = data.unitId
        if (data.settingsList.isNullOrEmpty()) {
            _settingsError.postValue(true)
            return
        }

        // Every group whose code matches is processed, so if two match, the later one's params and
        // currentSettingsParamList win.
        data.settingsList?.forEach { item ->
            if (item.code == commandCode) {
                if (item.paramList != null && item.paramList?.isNotEmpty()!!) {
                    var hasSupport = true
                    // Example: params with supportedInConfiguration values [true, null, false]
                    // give hasSupport false and an error; [true, null] shows the list.
                    item.paramList?.forEach {
                        // only an explicit "false" marks the parameter as unsupported
                        if (it.supportedInConfiguration == false)
                            hasSupport = false
                    }
                    if (hasSupport) {
                        currentSettingsParamList = item
                        _settingsList.postValue(item.paramList)
                    } else {
                        _settingsError.postValue(true)
                    }
                } else {
                    _settingsError.postValue(true)
                }
            }
        }
        // The early returns above skip this line, leaving showLoadingProgress at its previous
        // value.
        _showLoadingProgress.postValue(false)
    }

    /**
     * Posts the full list of running command codes unfiltered; errors and other results post
     * nothing.
     */
    fun getSettingExecutingCommands(vin:String) {
        viewModelScope.launch {
            when (val result =
                unitRepo.getSettingExecutingCommands(vin)) {
                is Result.Success -> {
                    _glassCommandInProgress.postValue(result.data)
                }
                else -> {}
            }
        }
    }


    /**
     * Reads currentVin with !!, so loadSettings must have set it first; loadStates checks it
     * before calling.
     */
    fun getSettingExecutingCommands() {
        viewModelScope.launch {
            when (val result =
                unitRepo.getSettingExecutingCommands(currentVin!!)) {
                is Result.Success -> {
                    if (getCurrentCommand(result.data as List<String>))
                        _commandInProgress.postValue(true)
                    else _commandInProgress.postValue(false)
                }
                is Result.Error -> {
                    if (result.exception is UnknownHostException)
                        _exitError.postValue(UnknownHostException())
                    if (result.exception is Throwable)
                        _error.postValue(result.exception as Throwable)
                    if (result.exception is String)
                        _error.postValue(Exception(result.exception))
                }
                else -> {}
            }
        }
    }

    /**
     * Returns true if any entry equals commandCode; for example, ["A", "B"] with commandCode "B"
     * gives true, and an empty list gives false.
     */
    private fun getCurrentCommand(listCommands: List<String>): Boolean {
        var isCurrentCommand = false
        for (item in listCommands) {
            if (item == commandCode)
                isCurrentCommand = true
        }
        return isCurrentCommand
    }

    /**
     * Compares values by position against the loaded params. Example: loaded [1, 2], edited [1, 3]
     * gives true; edited [1] has a different size and gives false, as does having no group loaded.
     */
    fun hasChangesOfData(changeList: List<ParamItem>) {
        var hasChanges = false
        currentSettingsParamList?.let { data ->
            data.paramList?.let { list ->
                if (changeList.size == list.size) {
                    for (i in list.indices) {
                        if (list[i].value != changeList[i].value)
                            hasChanges = true
                    }
                }
            }
        }

        _settingsHasChanges.postValue(hasChanges)
    }

    /**
     * Uses the same comparison as hasChangesOfData, but returns the flag directly instead of
     * posting it.
     */
    fun hasChangesOfDataWithResult(changeList: List<ParamItem>): Boolean {
        var hasChanges = false
        currentSettingsParamList?.let { data ->
            data.paramList?.let { list ->
                if (changeList.size == list.size) {
                    for (i in list.indices) {
                        if (list[i].value != changeList[i].value)
                            hasChanges = true
                    }
                }
            }
        }
        return hasChanges
    }

    /**
     * The request is built when the coroutine starts, from the currentVin, currentUnitId and
     * commandCode of that moment.
     */
    fun saveSettings(paramsList: List<ParamItem>) {
        viewModelScope.launch {
            when (val result =
                unitRepo.saveSetting(getSaveSettingsRequest(paramsList))) {
                is Result.Success -> _settingsSaved.postValue(true)
                is Result.Error -> {
                    if (result.exception is UnknownHostException)
                        _exitError.postValue(UnknownHostException())
                    if (result.exception is Throwable)
                        _error.postValue(result.exception as Throwable)
                    if (result.exception is String)
                        _error.postValue(Exception(result.exception))
                }
                else -> {}
            }
        }
    }

    /**
     * Unlike saveSettings, the caller supplies whole SettingsItem groups, each with its own code,
     * so commandCode is not used.
     */
    fun saveGlassSettings(settingsList: List<SettingsItem >){
        viewModelScope.launch {
            when (val result =
                unitRepo.saveSetting(getGlassSaveSettingsRequest(settingsList))) {
                is Result.Success -> _glassSettingsSaved.postValue(true)
                is Result.Error -> {
                    if (result.exception is UnknownHostException)
                        _exitError.postValue(UnknownHostException())
                    if (result.exception is Throwable)
                        _error.postValue(result.exception as Throwable)
                    if (result.exception is String)
                        _error.postValue(Exception(result.exception))
                }
                else -> {}
            }
        }
    }

    /**
     * Wraps the groups in a single unit cell for currentUnitId under currentVin; both stay null if
     * no load has succeeded.
     */
    private fun getGlassSaveSettingsRequest(settingsList: List<SettingsItem>):SettingRequestResponse{
        val saveRequest = SettingRequestResponse()
        saveRequest.vin = currentVin
        val unitCell = SettingResponseItem()
        unitCell.unitId = currentUnitId
        unitCell.settingsList = settingsList
        saveRequest.unitParams = arrayListOf(unitCell)
        return saveRequest
    }

    /**
     * Builds one group coded with commandCode, holding the edited params, inside one unit cell,
     * matching the group that processSettingsResponse selected.
     */
    private fun getSaveSettingsRequest(paramsList: List<ParamItem>): SettingRequestResponse {
        val saveRequest = SettingRequestResponse()
        saveRequest.vin = currentVin
        val unitCell = SettingResponseItem()
        unitCell.unitId = currentUnitId
        val item = SettingsItem()
        item.code = commandCode
        item.paramList = paramsList
        unitCell.settingsList = arrayListOf(item)
        saveRequest.unitParams = arrayListOf(unitCell)
        return saveRequest
    }
}

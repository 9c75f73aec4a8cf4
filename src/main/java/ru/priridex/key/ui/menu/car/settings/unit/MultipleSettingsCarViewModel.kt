/*
 * Loads one car unit's settings through UnitRepo, keeps only those whose code is in the list given
 * to setCommandCodes, and publishes the result, errors, the save outcome and a command-in-progress
 * flag as LiveData. The screen sets the command codes and then calls loadSettings with a VIN and
 * unit id. A successful response stores the unit id, after which matching MessageChannel messages
 * trigger a reload and a check for executing commands. saveSettings builds its request from the
 * stored VIN and unit id, so it relies on an earlier load. The channel observer is registered at
 * construction and removed in onCleared.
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

import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.Message
import ru.priridex.key.services.MessageChannel

class MultipleSettingsCarViewModel @Inject constructor(private val unitRepo: UnitRepo) : ViewModel() {

    /**
     * Set only from the last item of a non-empty load response, and used both to filter incoming
     * messages and as the unit id in save requests.
     */
    private var currentUnitId : String? = null

    private var currentVin: String? = null

    private val _settingsList = MutableLiveData<List<SettingsItem>>()
    val settingsList = _settingsList as LiveData<List<SettingsItem>>

    private val _settingsError = MutableLiveData<Boolean>()
    val settingsError = _settingsError as LiveData<Boolean>

    private val _settingsSaved = MutableLiveData<Boolean>()
    val settingsSaved = _settingsSaved as LiveData<Boolean>

    private val _error = MutableLiveData<Throwable>()
    val error = _error as LiveData<Throwable>

    private val _exitError = MutableLiveData<Throwable>()
    val exitError = _exitError as LiveData<Throwable>

    private val _commandInProgress = MutableLiveData<Boolean>()
    val commandInProgress = _commandInProgress as LiveData<Boolean>

    private val _showLoadingProgress = MutableLiveData<Boolean>()
    val showLoadingProgress = _showLoadingProgress as LiveData<Boolean>

    private val _settingsHasChanges = MutableLiveData<Boolean>()
    val settingsHasChanges = _settingsHasChanges as LiveData<Boolean>

    /**
     * The same instance is cleared, refilled and posted to settingsList, so the list observers
     * received changes on the next successful load.
     */
    private var currentSettingsArrayList = ArrayList<SettingsItem>()

    /**
     * Empty by default, so until setCommandCodes is called, every setting is filtered out and no
     * executing command counts as current.
     */
    private var commandCodes : List<String> = listOf()

    /**
     * Only these three message types cause a reload; all others are ignored.
     */
    private val messageObserver = Observer<Message> { message ->
        when (message.type) {
            Message.Type.COMMAND_LOG_CHANGED,
            Message.Type.MESSAGE_LOG_CHANGED,
            Message.Type.COMMAND_RESULT -> loadStates(message)
            else -> {
                //TODO Обработать новые типы сообщений
            }
        }
    }

    init {
        // observeForever is not tied to any lifecycle, so the matching removeObserver in onCleared
        // is what stops delivery.
        MessageChannel.observeForever(messageObserver)
    }

    /**
     * Should be called before a load response is processed, because filtering happens in
     * processSettingsResponse.
     */
    fun setCommandCodes(commandCode: List<String>){
        commandCodes = commandCode
    }

    private fun loadStates(message: Message){
        // Messages are ignored until loadSettings has stored a VIN and its response a unit id, and
        // also when they belong to a unit other than the one last loaded.
        if (currentVin != null){
            if (currentUnitId != null && message.unitId == currentUnitId){
                _showLoadingProgress.postValue(true)
                // The reload passes no filter and reuses the stored VIN and unit id.
                loadSettings(vin = currentVin!!, unitId = currentUnitId!!)
                getSettingExecutingCommands()
            }
        }
    }

    override fun onCleared() {
        MessageChannel.removeObserver(messageObserver)
        super.onCleared()
    }

    /**
     * Запрашивает настройки модуля
     */
    fun loadSettings(settingFilter: List<String>? = null, vin: String, unitId: String) {
        // The VIN is stored before the request, so it stays set even if the load fails.
        currentVin = vin
        viewModelScope.launch {
            when (val result = unitRepo.loadSettings(settingFilter, vin, unitId)) {
                is Result.Success -> {
                    processSettingsResponse(result.data)
                }
                is Result.Error -> {
                    // An UnknownHostException also passes the Throwable check, so exitError gets a
                    // fresh instance and then the original one.
                    if (result.exception is UnknownHostException) {
                        _exitError.postValue(UnknownHostException())
                    }
                    if (result.exception is Throwable) {
                        _exitError.postValue(result.exception)
                    }
                    if (result.exception is String) {
                        _exitError.postValue(Exception(result.exception))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Обрабатывает положительный результат загрузки настроек.
     * Отображает данные по настройкам
     */
    private fun processSettingsResponse(data: List<SettingResponseItem>) {
        // An empty response flags an error and leaves the previous unit id and list unchanged.
        if(data.isEmpty())
        {
            _settingsError.postValue(true)
            return
        }

        // Only the last response item is used; any earlier items are ignored.
        val lastAnswer = data.last()

        currentUnitId = lastAnswer.unitId

        val answerSettings = lastAnswer.settingsList
        // A null settings list posts nothing at all, although currentUnitId has already been
        // updated.
        if (answerSettings != null){

            currentSettingsArrayList.clear()

            answerSettings.forEach {
                if (commandCodes.contains(it.code)){
                    currentSettingsArrayList.add(it)
                }
            }

            // A single parameter with supportedInConfiguration == false in any kept setting
            // withholds the whole list and posts settingsError instead; a null value counts as
            // supported.
            var supportedInConfiguration = true

            // анализируем поле supportedInConfiguration в каждом параметре
            if (currentSettingsArrayList.isNotEmpty()){
                currentSettingsArrayList.forEach { itItem ->
                    itItem.paramList?.let { it2 ->
                        if (it2.isNotEmpty()){
                            it2.forEach { itParam ->
                                if (itParam.supportedInConfiguration == false){
                                    supportedInConfiguration = false
                                }
                            }
                        }
                    }
                }
            }

            if (supportedInConfiguration){
                _settingsList.postValue(currentSettingsArrayList)
            }
            else{
                _settingsError.postValue(true)
            }
        }
    }

    fun getSettingExecutingCommands() {
        viewModelScope.launch {
            // currentVin!! means loadSettings must have been called first.
            when (val result = unitRepo.getSettingExecutingCommands(currentVin!!)) {
                is Result.Success -> {
                    if (getCurrentCommand(result.data)) {
                        _commandInProgress.postValue(true)
                    } else {
                        _commandInProgress.postValue(false)
                    }
                }
                is Result.Error -> {
                    // Unlike in loadSettings, an UnknownHostException reaches both exitError and
                    // error, because it is also a Throwable.
                    if (result.exception is UnknownHostException) {
                        _exitError.postValue(UnknownHostException())
                    }
                    if (result.exception is Throwable) {
                        _error.postValue(result.exception)
                    }
                    if (result.exception is String) {
                        _error.postValue(Exception(result.exception))
                    }
                }
                else -> {}
            }

        }
    }

    /**
     * Returns true if any executing code is one of commandCodes; with codes [A, B] and executing
     * [C, B], the result is true.
     */
    private fun getCurrentCommand(listCommands: List<String>): Boolean {
        var result = false

        listCommands.forEach {
            if(commandCodes.contains(it))
                result = true
        }

        return result
    }

    fun hasChangesOfData(changeList: List<SettingsItem>): Boolean{
        var result = false

        // Both lists are sorted by code and paired by position, so the comparison is only
        // meaningful when they hold the same codes.
        val arrayListSettings = changeList.sortedBy { it.code }
        val sortedOriginal = currentSettingsArrayList.shuffled().sortedBy { it.code }

        arrayListSettings.forEachIndexed { index, itItem ->
            try {
                itItem.paramList?.let { itParam ->
                    val currentValueParam = sortedOriginal[index].paramList!!
                    // Only the first parameter's value is compared; for example, changed "1"
                    // against original "0" sets the result to true.
                    if (itParam.first().value != currentValueParam.first().value) {
                        result = true
                    }
                }
            }
            catch (e: Throwable){
                // items that cannot be compared are skipped
            }
        }

        // The flag is posted for observers as well as returned to the caller.
        _settingsHasChanges.postValue(result)
        return result
    }

    /**
     * Запрашивает сохранение изменений в настройках модуля
     */
    fun saveSettings(settingsList: List<SettingsItem>) {
        viewModelScope.launch {
            // The request uses the stored VIN and unit id, which are null if no load has succeeded
            // yet.
            when (val result = unitRepo.saveSetting(getSaveSettingsRequest(settingsList))) {
                is Result.Success -> {
                    _settingsSaved.postValue(true)
                }
                is Result.Error -> {
                    if (result.exception is UnknownHostException) {
                        _exitError.postValue(UnknownHostException())
                    }
                    if (result.exception is Throwable) {
                        _error.postValue(result.exception)
                    }
                    if (result.exception is String) {
                        _error.postValue(Exception(result.exception))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Создает запрос на сохранение изменений настроек модуля
     */
    private fun getSaveSettingsRequest(settingsList: List<SettingsItem>): SettingRequestResponse {
        val request = SettingRequestResponse()
        request.vin = currentVin

        // All settings are wrapped in a single unit entry tagged with the unit id from the last
        // load.
        val unitParam = SettingResponseItem()
        unitParam.unitId = currentUnitId
        unitParam.settingsList = settingsList

        request.unitParams = arrayListOf(unitParam)

        return request
    }
}

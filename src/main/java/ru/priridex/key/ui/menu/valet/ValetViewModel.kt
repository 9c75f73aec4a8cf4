/*
 * Backs a valet and autostart settings screen for one unit: it loads and saves settings through
 * UnitRepo and reports whether the valet or remote-start command is still running, by checking the
 * repo's list of executing commands. From construction until onCleared it listens to
 * MessageChannel, and log-change or command-result messages for the current unit re-run both
 * checks. loadSettings must be called first because it stores vin and unitId_, which the checks
 * depend on. Results, progress flags and failures reach the UI through LiveData posted from
 * viewModelScope coroutines.
 */
package ru.priridex.key.ui.menu.valet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.Message
import ru.priridex.key.services.MessageChannel

class ValetViewModel @Inject constructor(private val unitRepo: UnitRepo) : ViewModel() {

    var vin:String?=null
    var unitId_:String?=null
    /**
     * Set to true when a valet save is sent, and back to false on a failed save or once the state
     * dialog has been shown, so the dialog appears at most once per save.
     */
    var sendRequestValetSetting:Boolean?=null
    val settigsList: MutableLiveData<List<SettingResponseItem>> = MutableLiveData()
    val commandSetValetInProgress: MutableLiveData<Boolean> = MutableLiveData()
    val commandSetAutostartInProgress: MutableLiveData<Boolean> = MutableLiveData()
    private val _error: MutableLiveData<Throwable> = MutableLiveData()
    val error: LiveData<Throwable> = _error
    val showStateDialog = MutableLiveData<Boolean>()
    private var startingMessage: Message? = null
    /**
     * The observer is registered with observeForever, which has no lifecycle owner, so onCleared
     * must remove it.
     */
    private val messageObserver = Observer<Message> {
        startingMessage = null
        when (it.type) {

            Message.Type.COMMAND_LOG_CHANGED,
            Message.Type.MESSAGE_LOG_CHANGED -> {
                loadStates(it)
            }
            Message.Type.COMMAND_RESULT-> onPushReceived(it)
            else -> {}
        }
    }
    init {

        startingMessage = MessageChannel.value
        // If MessageChannel already holds a value, LiveData delivers it at once; loadStates
        // ignores it while vin is still null.
        MessageChannel.observeForever (messageObserver)
    }

    fun loadSettings(settingFilter: List<String>?, vin: String, unitId:String){
        this.vin=vin
        this.unitId_=unitId
        viewModelScope.launch {
                val res = unitRepo.loadSettings(settingFilter, vin, unitId)
                if (res is Result.Success) {
                    settigsList.postValue(res.data)
                }
                if (res is Result.Error) {
                    // The error may be a Throwable or a String, and a String is wrapped so error
                    // always carries a Throwable; any other type posts nothing.
                    if (res.exception is Throwable) _error.postValue(res.exception)
                    if (res.exception is String) _error.postValue(Exception(res.exception))
                }
        }
    }



    fun saveAutostartSettings(settingsRequestResponce: SettingRequestResponse){
        viewModelScope.launch {
            commandSetAutostartInProgress.postValue(true)
            var res = unitRepo.saveSetting(settingsRequestResponce)
            if (res is Result.Success) {
                commandSetAutostartInProgress.postValue(false)
            }
            if (res is Result.Error) {
                commandSetAutostartInProgress.postValue(false)
                res.exception.toString()
                if (res.exception is Throwable) _error.postValue(res.exception)
                if (res.exception is String) _error.postValue(Exception(res.exception))
            }
        }
    }

    fun saveValetSettings(settingsRequestResponce: SettingRequestResponse){
        viewModelScope.launch {
            commandSetValetInProgress.postValue(true)
            // Progress stays true after a successful save and is cleared only when
            // getSettingExetutingCommands no longer finds VALET among the executing commands.
            sendRequestValetSetting = true
            var res = unitRepo.saveSetting(settingsRequestResponce)

            if (res is Result.Success) {
                val s = ""
            }
            if (res is Result.Error) {
                sendRequestValetSetting = false
                commandSetValetInProgress.postValue(false)
                res.exception.toString()
                _error.postValue(Exception(res.exception.toString()))
            }
        }
    }

    fun getSettingsAutoStartCommand(){
        viewModelScope.launch {
            val res = unitRepo.getSettingExecutingCommands(vin!!)

            if (res is Result.Success) {
                // For the list ["VALET", "REM_START_CONDITION"], autostart progress becomes true;
                // for ["VALET"] alone it becomes false.
                if (getAutostartSettings(res.data!!) == true) commandSetAutostartInProgress.postValue(
                    true
                )
                else commandSetAutostartInProgress.postValue(false)
            }
            if (res is Result.Error) {
                res.exception.toString()
                if (res.exception is Throwable) _error.postValue(res.exception)
                if (res.exception is String) _error.postValue(Exception(res.exception))
            }
        }
    }

    fun getSettingExetutingCommands(showDialog:Boolean?){
        viewModelScope.launch {
            // vin!! throws if loadSettings has not run yet; calls that come from messages are
            // guarded by loadStates and onPushReceived.
            val res = unitRepo.getSettingExecutingCommands(vin!!)

            if (res is Result.Success) {
                if (getValetComand(res.data!!) == true) commandSetValetInProgress.postValue(true)
                else {
                    // The dialog needs both a message-driven call (showDialog true) and a pending
                    // valet save, so a plain refresh never opens it.
                    if (showDialog == true && sendRequestValetSetting == true) {
                        showStateDialog.postValue(true)
                        sendRequestValetSetting = false
                    }
                    commandSetValetInProgress.postValue(false)
                }
            }
            if (res is Result.Error) {
                // The message is built from the whole Result's text, not from its exception.
                _error.postValue(Exception(res.toString()))
            }
        }
    }

    fun getAutostartSettings(listComands:List<String>):Boolean{
        // Only an exact, case-sensitive match counts.
        return listComands.any { s->s=="REM_START_CONDITION"}
    }

    fun getValetComand(listComands:List<String>):Boolean{
        return listComands.any { s -> s == "VALET" }
    }

    override fun onCleared() {
        MessageChannel.removeObserver(messageObserver)
        super.onCleared()
    }

    private fun loadStates(message: Message) {

        // Both checks launch separate coroutines, so their LiveData updates may arrive in either
        // order.
        if (vin != null && message.unitId == unitId_ ) {


            getSettingExetutingCommands(true)
            getSettingsAutoStartCommand()
        }
    }

    private fun onPushReceived(message: Message){


        // Same unit filter as loadStates, so command results for other units are ignored.
        if (vin != null && message.unitId == unitId_ ) {
            getSettingExetutingCommands(true)
            getSettingsAutoStartCommand()
        }
    }
}

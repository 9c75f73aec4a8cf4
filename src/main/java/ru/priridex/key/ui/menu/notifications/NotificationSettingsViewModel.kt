/*
 * Loads and saves the user's notification settings through UnitRepo and hands results to the
 * screen as LiveData. Each call launches a coroutine in viewModelScope, so it is cancelled when
 * the ViewModel is cleared. It waits for the repository, then posts either the data or an error
 * string. Loading fills notificationsList and saving fills notificationsSaveSucceed, while both
 * share the error stream.
 */
package ru.priridex.key.ui.menu.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.NotificationSettings
import ru.priridex.key.models.PutNotificationsSettings
import ru.priridex.key.models.ResponseNotificationsSettings
import ru.priridex.key.utils.Event

class NotificationSettingsViewModel @Inject constructor(
    private val unitRepo: UnitRepo
) : ViewModel() {

    val notificationsList = MutableLiveData<List<NotificationSettings>>()
    private val _error = MutableLiveData<String>()
    val error: LiveData<String>
        get() = _error
    private val _putNotification = MutableLiveData<List<Event<Unit>>>()
    val putNotification: LiveData<List<Event<Unit>>>
        get() = _putNotification
    var notificationsSaveSucceed = MutableLiveData<Boolean>()

    var notificationsMessage = MutableLiveData<String>()
    /**
     * Read once at construction, so isNotificationsMessage returns this same object on every call.
     */
    private val isNotificationsMessageField = unitRepo.clientMessage
    fun isNotificationsMessage() = isNotificationsMessageField

    fun getNotificationsSettings() {
        viewModelScope.launch {
            val result = unitRepo.getNotificationsSettings()
            if (result is Result.Success) {
                // postValue hands the value to the main thread, and if several posts land before
                // delivery, observers see only the last.
                notificationsList.postValue(result.data)
            }
            if (result is Result.Error) {
                // The message is the Error result's string form, not a separate message field.
                _error.postValue(result.toString())
            }
        }
    }

    fun putNotificationsSettings(putNotificationsSettings: List<PutNotificationsSettings>) {
        viewModelScope.launch {
            val result = unitRepo.putNotificationsSettings(putNotificationsSettings)
            if (result is Result.Success) {
                // The Success data must be a ResponseNotificationsSettings, or the cast throws;
                // only its succeed flag reaches observers.
                notificationsSaveSucceed.postValue((result.data as ResponseNotificationsSettings).succeed)
            }
            if (result is Result.Error) {
                _error.postValue(result.toString())
            }
        }
    }
}

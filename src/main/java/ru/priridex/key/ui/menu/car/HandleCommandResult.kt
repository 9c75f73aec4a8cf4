/*
 * Reloads unit statuses for the current mInfo unit on IO and posts them to mSensors, or posts the
 * error message to _error as a Throwable.
 */
package ru.priridex.key.ui.menu.car

import kotlinx.coroutines.Dispatchers
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall

suspend fun CarVMNew.handleCommandResult() {
    when (val data = (safeApiCall(Dispatchers.IO) {
        val unit = mInfo.value ?: return@safeApiCall null
        api.unit.getUnitStatuses(unit.guardUnitId).body()
    })) {
        is ResultWrapper.Success -> mSensors.postValue(data.value)
        is ResultWrapper.Error -> _error.postValue(Throwable(data.errorMessage))
    }
}

/*
 * Loads one guard unit's sensors and posts the outcome to the matching view-model holder.
 */
package ru.priridex.key.ui.menu.car

import kotlinx.coroutines.Dispatchers
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall

/**
 * Success posts the sensors, possibly null, and Error posts a Throwable built from the message.
 */
suspend fun CarVMNew.loadSensors(guardUnitId: String) {
    // fetchSensors runs through safeApiCall with Dispatchers.IO, and the wrapper it returns
    // decides which holder receives the value.
    when (val result = safeApiCall(Dispatchers.IO) { fetchSensors(guardUnitId) }) {
        is ResultWrapper.Success -> this@loadSensors.mSensors.postValue(result.value)
        is ResultWrapper.Error -> this@loadSensors._error.postValue(Throwable(result.errorMessage))
    }
}

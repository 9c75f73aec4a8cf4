package ru.priridex.key.ui.menu.car

import kotlinx.coroutines.Dispatchers
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall

/**
 * Success posts the sensors, possibly null, and Error posts a Throwable built from the message.
 */
suspend fun CarVMNew.carVMNewLoadData(guardUnitId: String) {
    when (val result = safeApiCall(Dispatchers.IO) { carVMNewLoadDataSensors(guardUnitId) }) {
        is ResultWrapper.Success -> this@carVMNewLoadData.mSensors.postValue(result.value)
        is ResultWrapper.Error -> this@carVMNewLoadData._error.postValue(Throwable(result.errorMessage))
    }
}

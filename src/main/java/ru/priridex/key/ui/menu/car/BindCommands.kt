/*
 * Feeds the commands LiveData from sensor updates: each mSensors value starts a liveData block
 * that runs emitCommandsBlock on the IO dispatcher, and whatever it emits is copied into data.
 */
package ru.priridex.key.ui.menu.car

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.Dispatchers
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.models.Command

suspend fun CarVMNew.bindCommands(data: MediatorLiveData<List<Command>>) {
    // switchMap drops the previous source on each new sensors value, so data follows only the
    // latest one.
    data.addSource(mSensors.switchMap { sensors ->
        liveData {
            try {
                safeApiCall(Dispatchers.IO) {
                    emitCommandsBlock(data, sensors, this)()
                }
            } catch (exception: Throwable) {
                mError.postValue(exception)
            }
        }
    }) {
        data.value = it
    }
}

/*
 * Loads one trip history event for display, fills in its start and end addresses by reverse
 * geocoding on IO coroutines, and fetches the vehicle unit's ignition state. set() is the entry
 * point: it publishes the event, then starts the address lookups and the status request, which
 * post their results through event, error and ignition. Resolved addresses are cached per
 * coordinate pair for this instance, so setting an event whose points are already cached skips
 * geocoding for them.
 */
package ru.priridex.key.ui.events.history.event

import android.location.Address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ru.csat.key.geocoder.AddressWrapper
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.priridex.key.api.Api
import ru.priridex.key.common.SensorKey
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.ui.car.DGisPoint
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM

class TripVM @Inject
constructor(val api: Api,
            private val addressWrapper: AddressWrapper,
            private val contextProvider: CoroutineContextProvider) : ViewModel() {

    private val _event = MediatorLiveData<HistoryEventAVM>()
    val event: LiveData<HistoryEventAVM>
        get() = _event

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable>
        get() = _error

    // Keyed by makeKey strings and written from IO coroutines that can run at the same time.
    private val addressesMap = ConcurrentHashMap<String, String>()

    // Starts false, so observers see ignition off until a status response arrives.
    private val _ignition = MutableLiveData<Boolean>()
            .apply { value = false }
    val ignition: LiveData<Boolean>
        get() = _ignition

    // Sets _event.value directly, so it must be called on the main thread; the later address posts
    // re-emit this same item after mutating it.
    fun set(event: HistoryEventAVM) {
        _event.value = event
        updateAddress(event)
        checkIgnitionState(event.unitId)
    }

    // Ignition is true only when the body maps IGNITION to true; a null body or missing key gives
    // false. Only IOException is caught; other exceptions are not handled here.
    private fun checkIgnitionState(unitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val res = api.unit.getUnitStatuses(unitId)
                if(res.isSuccessful) {
                    _ignition.postValue(res.body()?.get(SensorKey.IGNITION) == true)
                } else {
                    _error.postValue(Throwable(res.message()))
                }
            } catch (e: IOException) {
                _error.postValue(e)
            }
        }
    }

    private fun updateAddress(item: HistoryEventAVM) {
        val startPoint = makeKey(item.startPoint)
        val endPoint = makeKey(item.endPoint)
        // A missing cache entry and an empty cached string both read as empty, and either triggers
        // a fresh lookup unless the point itself is missing.
        val startAddress: String = addressesMap[startPoint] ?: ""
        val finishAddress: String = addressesMap[endPoint] ?: ""
        // makeAddress returns "" for an empty result, and a single null address line is appended
        // by StringBuilder as the text "null", which is swapped for a fixed fallback message.
        if(startAddress.isEmpty() && item.startPoint != null) {
            viewModelScope.launch(contextProvider.io) {
                val addr = addressWrapper.getAddressFromCoordinates(item.startPoint.latitude.value,
                        item.startPoint.longitude.value) {
                    if (makeAddress(it) == "null")
                        "Не удалось определить адрес"
                    else
                        makeAddress(it)
                }
                if (addr.isEmpty()) {
                    // Clearing the point stops later set() calls with this item from geocoding it
                    // again; nothing is cached or posted.
                    item.startPoint = null
                } else {
                    item.startAddress = addr
                    addressesMap[startPoint] = addr
                    // postValue is needed because this runs on an IO thread.
                    _event.postValue(item)
                }
            }
        }
        // Same steps as the start point, for the end point.
        if(finishAddress.isEmpty() && item.endPoint != null) {
            viewModelScope.launch(contextProvider.io) {
                val addr = addressWrapper.getAddressFromCoordinates(item.endPoint.latitude.value,
                        item.endPoint.longitude.value) {
                    if (makeAddress(it) == "null")
                        "Не удалось определить адрес"
                    else
                        makeAddress(it)
                }
                if (addr.isEmpty()) {
                    item.endPoint = null
                } else {
                    item.endAddress = addr
                    addressesMap[endPoint] = addr
                    _event.postValue(item)
                }
            }
        }
    }

    private fun makeAddress(value: List<Address>): String {
        if (value.isEmpty()) return ""
        val sb = StringBuilder()
        for (i in 0..value[0].maxAddressLineIndex)
            sb.append(value[0].getAddressLine(i))
        return sb.toString()
    }

    // A null point maps to "", so every missing point shares that key; otherwise the key is the
    // two coordinates' toString() values joined by "|".
    private fun makeKey(latLng: DGisPoint?): String {
        return if (latLng == null) ""
        else return latLng.latitude.toString() + "|" + latLng.longitude.toString()
    }

}

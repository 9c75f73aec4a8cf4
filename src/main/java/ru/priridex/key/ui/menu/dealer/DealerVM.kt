/*
 * Passes special-offer and story read requests to UnitRepo inside viewModelScope, so each call is
 * cancelled if the view model is cleared first. readSpecialOffer also keeps the latest offer id
 * and VIN in fields before it starts the call.
 */
package ru.priridex.key.ui.menu.dealer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.priridex.key.data.UnitRepo

class DealerVM @Inject constructor(val unitRepo: UnitRepo) : ViewModel() {

    private var vin: String = ""
    private var offerId: Int = 0
    private val mError = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = mError

    fun readSpecialOffer(offerId: Int, vin: String) {
        this.vin = vin
        this.offerId = offerId
        viewModelScope.launch {
            unitRepo.readSpecialOffer(offerId, vin)
        }
    }

    fun readStory(storyId: Int?) {
        this.offerId = offerId
        viewModelScope.launch {
            unitRepo.readStory(storyId)
        }
    }

}

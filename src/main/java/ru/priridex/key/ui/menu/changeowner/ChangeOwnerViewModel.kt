/*
 * Drives a two-step change of a vehicle's owner phone through UnitRepo. The screen first calls
 * updatePhone, which sends the new phone for a VIN and fires successSendRequestCodeChangePhone
 * when the server reports success. It then calls updateObjectOwner with the received code, which
 * reuses the vin and newPhone properties and fires successSetNewPhone. Both calls run in
 * viewModelScope and report repository failures through errorData.
 */
package ru.priridex.key.ui.menu.changeowner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import javax.inject.Inject

import ru.priridex.key.data.Result
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.ChangeObjectOwnerRequest
import ru.priridex.key.models.ChangeObjectOwnerResponse
import ru.priridex.key.models.Error
import ru.priridex.key.models.NewOwnerPhoneRequest
import ru.priridex.key.models.NewOwnerPhoneResponse
import ru.priridex.key.utils.Event

class ChangeOwnerViewModel @Inject constructor(
    private val unitRepo: UnitRepo
) : ViewModel() {

    /**
     * Only updateObjectOwner reads vin and newPhone, so the caller must assign them before
     * confirming with the code. updatePhone takes its VIN and phone from its parameters instead.
     */
    var vin = ""
    var newPhone = ""

    private val _errorData = MutableLiveData<Event<Error>>()
    val errorData: LiveData<Event<Error>> = _errorData

    private val _successSendRequestCodeChangePhone = MutableLiveData<Event<Unit>>()
    val successSendRequestCodeChangePhone: LiveData<Event<Unit>> = _successSendRequestCodeChangePhone

    private val _successSetNewPhone = MutableLiveData<Event<Unit>>()
    val successSetNewPhone: LiveData<Event<Unit>> = _successSetNewPhone

    private val _restart = MutableLiveData<Event<Unit>>()
    val restart: LiveData<Event<Unit>> = _restart

    /**
     * Public so the screen can push its own errors, such as input validation, through the same
     * errorData stream that the repository failures use.
     */
    fun initError(error: Error) {
        _errorData.value = Event(error)
    }

    private fun setSuccessSendRequestCodeChangePhone() {
        _successSendRequestCodeChangePhone.value = Event(Unit)
    }

    private fun setSuccessSetNewPhone() {
        _successSetNewPhone.value = Event(Unit)
    }

    /**
     * First step: asks the server to send a confirmation code for the owner change, using the VIN
     * and phone passed in rather than the stored properties.
     */
    fun updatePhone(vin: String?, phone: String) {
        viewModelScope.launch {
            val answer = unitRepo.changeNewOwnerPhone(NewOwnerPhoneRequest().apply {
                this.newOwnerPhone = phone
                this.vin = vin
            })

            // If succeed is false or null, neither a success nor an error is emitted, so the
            // observer gets no signal at all.
            if (answer is Result.Success) {
                val success = answer.data as NewOwnerPhoneResponse
                if (success.succeed == true) {
                    setSuccessSendRequestCodeChangePhone()
                }
            }

            // The Error text is the exception's toString, meaning the class name followed by its
            // message, not a localized description.
            if (answer is Result.Error) {
                val exception = answer.exception
                initError(Error(exception.toString()))
            }
        }
    }

    /**
     * Second step: confirms the change with the code, sending the stored vin and newPhone so they
     * must match what the code was issued for.
     */
    fun updateObjectOwner(code: String?) {
        viewModelScope.launch {
            val answer = unitRepo.changeOwnerObject(ChangeObjectOwnerRequest().apply {
                this.vin = this@ChangeOwnerViewModel.vin
                this.newOwnerPhone = newPhone
                this.code = code
            })

            if (answer is Result.Success) {
                val success = answer.data as ChangeObjectOwnerResponse
                if (success.succeed == true) {
                    setSuccessSetNewPhone()
                }
            }

            if (answer is Result.Error) {
                val exception = answer.exception
                initError(Error(exception.toString()))
            }
        }
    }
}

/*
 * Drives the SOS order screen. It reads the car's location from the unit statuses, turns it into
 * an address line, and sends a help request with the coordinates and VIN. init must set the unit
 * id before onMapReady loads the position, which then triggers an address update; requestHelp acts
 * only once a position is held. The position field is the shared state: applyAvailableStatuses
 * writes it, and the other flows read it. Each Rx chain is handed to execute with the common
 * schedulers, and its errors go to the view.
 */
package ru.priridex.key.ui.sos.order

import android.content.Context
import android.location.Address

import io.reactivex.Single

import ru.csat.key.geocoder.AddressWrapper

import kotlinx.coroutines.runBlocking
import retrofit2.HttpException

import ru.priridex.key.R
import ru.priridex.key.ui.base.BaseMvpPresenter
import ru.priridex.key.utils.rx.RxComposers
import ru.priridex.sdk.Api
import ru.priridex.sdk.requests.ReactionTaskRequest
import ru.alneria.sdk.coordinates.GeoPoint

abstract class SosOrderPresenter(
    private val context: Context,
    private val api: Api,
    private val addressWrapper: AddressWrapper
) : BaseMvpPresenter<SosOrderView>() {

    private var unitId: String? = null
    private var vin: String? = null
    /**
     * Null until a status answer carries a location, and reset to null when a later answer lacks
     * one.
     */
    private var position: GeoPoint? = null

    fun init(unitId: String?, vin: String?) {
        this.unitId = unitId
        this.vin = vin
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Unless onMapReady has already loaded a position, this shows the unknown-address text.
        updateAddress()
    }

    fun onMapReady() {
        updateCarLocation()
    }

    private fun updateCarLocation() {
        execute(
            applyAvailableStatuses(unitId)
                .compose(RxComposers.applySingleSchedulers())
                .subscribe({
                    // position was set inside the flatMap, which runs before this success
                    // callback.
                    position?.let { viewState?.updateCarLocation(it) }

                    if (position != null) {
                        updateAddress()
                    } else {
                        viewState?.showMessage(R.string.error_unable_to_receive_car_location)
                    }
                }, { viewState?.showError(it) })
        )
    }

    private fun updateAddress() {
        if (position != null) {
            // The geocoder is asked on the io scheduler; its answer is made into the address and
            // shown on the main thread. A null answer gives the wrapper's text "null".
            val point = position!!
            // Written by the callback passed to the geocoder and read in the subscriber.
            var answer: List<Address>? = null
            execute(
                Single.fromCallable {
                    // runBlocking lets the suspending geocoder call run inside the blocking
                    // callable on the io scheduler.
                    runBlocking {
                        addressWrapper.getAddressFromCoordinates(
                            point.latitude.value,
                            point.longitude.value
                        ) { addresses -> answer = addresses; "" }
                    }
                }
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe({ text ->
                        val address = answer?.let { addresses ->
                            if (makeAddress(addresses) == "null") {
                                // Only a built text equal to the literal "null" is swapped for the
                                // unknown-address resource text.
                                context.getString(R.string.error_unknown_address)
                            } else {
                                makeAddress(addresses)
                            }
                        } ?: text
                        viewState?.updateAddress(address)
                    }, { viewState?.showError(it) })
            )
        } else {
            viewState?.updateAddress(context.getString(R.string.error_unknown_address))
        }
    }

    private fun makeAddress(addresses: List<Address>?): String {
        // Only the first Address is used; a null or empty list gives the unknown-address resource
        // text.
        return if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]
            val addressFragments: StringBuilder = StringBuilder()
            // maxAddressLineIndex is -1 when the Address has no lines, which skips the loop.
            if (address.maxAddressLineIndex >= 0) {
                // Lines are joined with no separator, so lines "A" and "B" give "AB".
                for (i in 0..address.maxAddressLineIndex) {
                    addressFragments.append(address.getAddressLine(i))
                }
            }
            // With no line text, a fixed Russian placeholder is returned and an error is shown,
            // not the resource text.
            if (addressFragments.toString().isEmpty()) {
                addressFragments.append("Неизвестный адрес")
                viewState?.showError(Throwable("Не удалось получить адрес"))
            }
                addressFragments.toString()
        } else {
            context.getString(R.string.error_unknown_address)
        }
    }

    private fun applyAvailableStatuses(unitId: String?): Single<Boolean> {
        // The answer is used only for its location; the Single always emits true, so callers read
        // position as a side effect.
        return api.getUnitAvailableStatuses(unitId).flatMap { availableStatuses ->
            val location = availableStatuses.location
            position = if (location != null) {
                GeoPoint(location.latitude, location.longitude)
            } else {
                null
            }
            Single.just(true)
        }
    }

    /**
     * Needs position to be set first by onMapReady; while position is null, no request is made and
     * the view is told the car's location is unknown.
     */
    open fun requestHelp(needShowDialog: Boolean) {
        val position = position ?: return viewState.showMessage(R.string.error_unable_to_receive_car_location)
        // The request takes longitude first, then latitude, then the VIN, which may be null if
        // init was given null.
        execute(
            api.createReactionTask(
                ReactionTaskRequest(
                    position.longitude.value,
                    position.latitude.value,
                    vin
                )
            )
                .compose(RxComposers.applySingleSchedulers())
                .subscribe({
                    // The answer carries no body, so an error status is told apart only here.
                    if (!it.isSuccessful) {
                        // The unsuccessful response is wrapped in HttpException so the view's
                        // error handling gets its status.
                        viewState?.showError(HttpException(it))
                    } else if (needShowDialog) {
                        // needShowDialog picks the waiting info dialog; otherwise the view shows
                        // that the coordinates were sent.
                        viewState?.showInfoDialog(R.string.sos_wait)
                    } else {
                        viewState?.showCoordinatesSentSuccessDialog()
                    }
                }, { viewState?.showError(it) })
        )
    }
}

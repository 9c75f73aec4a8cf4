/*
 * Drives the trip history list by paging trip log entries from the API eight at a time, wrapping
 * each in a HistoryEventAVM and filling start and end addresses from an in-memory cache. When the
 * view reports an item with missing addresses, both ends are reverse-geocoded in parallel. The
 * results are cached by coordinate key and the view is told to redraw that item. Each page load
 * sets the paging cursor key, which isLastPage and the next page request both read, so a page
 * request depends on the previous one having finished.
 */
package ru.priridex.key.ui.events.history

import android.content.Context
import android.location.Address
import android.text.TextUtils
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.csat.key.geocoder.AddressWrapper
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import moxy.InjectViewState
import ru.priridex.key.R
import ru.priridex.key.ui.base.adapter.BaseAVM
import ru.priridex.key.ui.car.DGisPoint
import ru.priridex.key.ui.events.base.BaseEventsPresenter
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.utils.rx.RxComposers
import ru.priridex.sdk.Api
import ru.priridex.sdk.models.TripLogData

@InjectViewState
class HistoryPresenter @Inject constructor(
    api: Api,
    private val context: Context,
    private val addressWrapper: AddressWrapper
) : BaseEventsPresenter<HistoryView>(api) {

    @Inject
    lateinit var carVMNew: CarVMNew

    private var key: String? = null
    /**
     * Maps a coordinate key from makeKey to its resolved address; the geocoding callables write to
     * it while page mapping reads it, hence a concurrent map.
     */
    private val addressesMap = ConcurrentHashMap<String, String?>()

    fun onEventClick(event: HistoryEventAVM?) {
        viewState?.openEventScreen(event)
    }

    fun onEmptyAddress(item: HistoryEventAVM) {
        val start = item.startPoint?.let {
            DGisPoint(
                it.latitude,
                it.longitude
            )
        }
        // A null point yields the empty key, so all items lacking that point share one cache slot.
        val startKey = makeKey(start)
        val end = item.endPoint?.let {
            DGisPoint(
                it.latitude,
                it.longitude
            )
        }
        val endKey = makeKey(end)
        val cachedStart = addressesMap[startKey]
        val cachedEnd = addressesMap[endKey]

        // The cache is used only when both ends are cached; if either misses, both ends are
        // geocoded again and the view updates once both have finished.
        if (!TextUtils.isEmpty(cachedStart) && !TextUtils.isEmpty(cachedEnd)) {
            item.startAddress = cachedStart
            item.endAddress = cachedEnd
            viewState?.updateEvent(item)
        } else {
            execute(
                Single.zip(
                    getStartAddress(item, startKey),
                    getEndAddress(item, endKey),
                    BiFunction { startAddress: String, endAddress: String -> true })
                    .compose(RxComposers.applySingleSchedulers())
                    .subscribe({ viewState?.updateEvent(item) }, { })
            )
        }
    }

    override fun isLastPage(): Boolean {
        // True whenever no cursor is stored, including before any page has loaded.
        return TextUtils.isEmpty(key)
    }

    private fun getStartAddress(
        avm: HistoryEventAVM,
        startAddr: String
    ): Single<String> = Single.fromCallable {
        // Stays empty when there is no start point, which leads to the point being cleared below.
        var address = ""
        if (avm.startPoint != null) {
            runBlocking {
                avm.startPoint?.let {
                    // A formatted result equal to the text "null" is replaced by a fixed fallback
                    // message before it is returned.
                    address = addressWrapper.getAddressFromCoordinates(
                        it.latitude.value,
                        it.longitude.value
                    ) { addresses ->
                        (if (makeAddress(addresses) == "null") "Не удалось определить адрес"
                        else makeAddress(addresses))
                    }
                }
            }
        }
        // An empty result clears startPoint on the item; only non-empty addresses are stored on
        // the item and cached under the start key.
        if (TextUtils.isEmpty(address)) {
            avm.startPoint = null
        } else {
            avm.startAddress = address
            addressesMap[startAddr] = address
        }
        address
    }

    private fun getEndAddress(avm: HistoryEventAVM, endAddr: String): Single<String> =
        Single.fromCallable {
            var address = ""
            if (avm.endPoint != null) {
                runBlocking {
                    avm.endPoint?.let {
                        address = addressWrapper.getAddressFromCoordinates(
                            it.latitude.value,
                            it.longitude.value
                        ) { addresses ->
                            if (makeAddress(addresses) == "null") "Не удалось определить адрес"
                            else makeAddress(addresses)
                        }
                    }
                }
            }
            // Same rule as the start side: empty clears endPoint, non-empty is stored on the item
            // and cached.
            if (TextUtils.isEmpty(address)) {
                avm.endPoint = null
            } else {
                avm.endAddress = address
                addressesMap[endAddr] = address
            }
            address
        }

    private fun makeKey(latLng: DGisPoint?): String {
        // Joins the string forms of latitude and longitude with a pipe; a null point gives "".
        return latLng?.let { "${latLng.latitude}|${latLng.longitude}" } ?: ""
    }

    fun makeAddress(addresses: List<Address?>): String {
        // A null first entry shows an error on the view and returns the unknown-address string.
        if (addresses[0] == null) {
            viewState?.showError(Throwable(context.getString(R.string.error_no_address)))
            return context.getString(R.string.error_unknown_address)
        }
        val builder = StringBuilder()
        // Android reports -1 when an address has no lines, so the loop runs zero times and the
        // empty-builder branch below applies.
        val maxLines: Int = addresses[0]?.maxAddressLineIndex ?: 0
        for (i in 0..maxLines) {
            builder.append(addresses[0]?.getAddressLine(i))
        }
        if (builder.toString().isEmpty()) {
            builder.append(context.getString(R.string.error_unknown_address))
            viewState?.showError(Throwable(context.getString(R.string.error_no_address)))
        }
        return builder.toString()
    }

    override fun getEvents(): Single<List<BaseAVM>> {
        val items = ArrayList<BaseAVM>()

        // Page size is 8. A full page of 8 stores the last entry's key as the cursor. A page of 5
        // sets the cursor to null, and isLastPage then returns true.
        return api.getTripLogPage(vin, 8, null)
            .doOnSuccess { t ->
                // A full page means another page may follow
                key = if (t.size == 8) t[t.size - 1].key else null
            }
            .map { eventsList ->
                eventsList.forEach { eventData ->
                    eventData.unitId = unitId
                    val eventVM = HistoryEventAVM(eventData)
                    // Addresses here come only from the cache, and a miss leaves the field null.
                    eventVM.startAddress =
                        eventVM.startPoint.let { geoPoint -> addressesMap[makeKey(geoPoint)] }
                    eventVM.endAddress =
                        eventVM.endPoint.let { geoPoint -> addressesMap[makeKey(geoPoint)] }
                    items.add(eventVM)
                }
                items
            }
    }

    override fun getNextEvents(): Single<List<BaseAVM>> {
        // Continues from the stored cursor. Unlike getEvents, it does not assign unitId to the
        // entries.
        return api.getTripLogPage(vin, 8, key)
            .doOnSuccess { t ->
                key = if (t.size == 8) t[t.size - 1].key else null
            }
            .map { eventsList ->
                eventsList.map { eventData ->
                    val eventVM = HistoryEventAVM(eventData)
                    eventVM.startAddress =
                        eventVM.startPoint.let { geoPoint -> addressesMap[makeKey(geoPoint)] }
                    eventVM.endAddress =
                        eventVM.endPoint.let { geoPoint -> addressesMap[makeKey(geoPoint)] }
                    eventVM
                }
            }
    }

    override fun removeEvent(unitId: String, key: String): Single<String> {
        return api.removeTripFromLog(unitId, key)
    }
}

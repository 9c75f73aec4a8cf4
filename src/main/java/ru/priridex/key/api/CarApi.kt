/*
 * Wraps unit and user service calls for the car screen. getTripDetail and getAutostartSettingValue
 * put off the network call until the Pending is awaited. The two safeApiCall methods fetch on the
 * IO dispatcher first and wrap the value already read. saveSettings returns the raw response.
 */
package ru.priridex.key.api

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.Dispatchers
import retrofit2.Response
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.api.models.TripPoint
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingSaveResponce
import ru.priridex.key.api.requests.GetParamsRequest
import ru.priridex.key.api.responses.OptionsObject
import ru.priridex.key.api.services.UnitService
import ru.priridex.key.api.services.UserService

/**
 * The calls of the car screen (current trip, monitoring options, heater settings), made through
 * the unit and user services. Reads come back as a [Pending] that the screen awaits.
 */
class CarApi(private val unit: UnitService, private val user: UserService) {

    /** A read that runs when awaited; a failed one gives null. */
    class Pending<T>(private val request: suspend () -> T?) {
        /**
         * Runs the request on every await, so awaiting twice calls the server twice; any Exception
         * gives null instead of propagating.
         */
        suspend fun awaitOrNull(): T? = try {
            request()
        } catch (e: Exception) {
            null
        }
    }

    /** One trip of the car, with its points. */
    class TripDetail(
        @SerializedName("trip_point")
        val trip_point: List<TripPoint> = emptyList()
    )

    /** Settings with a command still executing, grouped by unit. */
    class ExecutingSettings(val unitParams: List<ExecutingUnit>?)

    class ExecutingUnit(val paramList: List<ExecutingParam>?)

    class ExecutingParam(val paramCode: String?)

    /** The car's trips between the two times ("dd.MM.yyyy HH:mm"). */
    fun getTripDetail(vin: String, from: String, to: String): Pending<List<TripDetail>> =
        Pending { unit.getTripDetail(vin, from, to) }

    suspend fun getMonitoringOptions(vin: String): ResultWrapper<Pending<OptionsObject>> =
        safeApiCall(Dispatchers.IO) {
            // A null body or a missing options field leaves the Pending holding null.
            val options = user.getOptions(vin).body()?.options
            Pending { options }
        }

    /** The codes of the settings still being written to the car's units. */
    suspend fun getSettingsExecutingCommands(vin: String): ResultWrapper<Pending<List<ExecutingSettings>>> =
        safeApiCall(Dispatchers.IO) {
            val codes = unit.getSettingsExecutingCommands(vin).body()
            Pending {
                // Rebuilds the nested shape from a flat list of codes. For example, codes A and B
                // become one ExecutingSettings with one unit holding params A and B. A null body
                // gives null.
                codes?.let { listOf(ExecutingSettings(listOf(ExecutingUnit(it.map { code -> ExecutingParam(code) })))) }
            }
        }

    fun getAutostartSettingValue(request: GetParamsRequest): Pending<List<SettingResponseItem>> =
        Pending {
            // A null filter is sent as an empty list and a null VIN as an empty string; unitId
            // passes through unchanged.
            unit.loadSettings(request.settingFilter.orEmpty(), request.vin.orEmpty(), request.unitId).body()
        }

    /**
     * There is no Pending or safeApiCall here, so exceptions reach the caller and HTTP errors
     * arrive inside the Response.
     */
    suspend fun saveSettings(request: SettingRequestResponse): Response<SettingSaveResponce> =
        unit.saveSettings(request)
}

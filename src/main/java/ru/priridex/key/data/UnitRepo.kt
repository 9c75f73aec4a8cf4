/*
 * Wraps the Api's unit endpoints (settings, special offers, stories, popups, tariffs, the payment
 * widget, owner changes and notification settings) and the local tariff table in suspend calls for
 * the layers above. Most methods switch to Dispatchers.IO, call one Retrofit endpoint and fold the
 * outcome into Result: Success with the body, Error for thrown exceptions, null bodies and failed
 * statuses, or Message carrying the server's error text in the tariff and payment calls. The popup
 * calls go through safeApiCall and return ResultWrapper instead. getCurrentTariffListMain writes
 * fetched tariffs into Application.db, and updateCount, updateCountNoId and deleteAllTariff change
 * the rows it stores.
 */
package ru.priridex.key.data

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.Application
import ru.priridex.key.api.Api
import ru.priridex.key.api.core.ResultWrapper
import ru.priridex.key.api.core.safeApiCall
import ru.priridex.key.api.models.setting.OfferData
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingSaveResponce
import ru.priridex.key.api.requests.PaymentWidgetRequest
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.models.CalculateCostRequest
import ru.priridex.key.models.ChangeObjectOwnerRequest
import ru.priridex.key.models.ChangeObjectOwnerResponse
import ru.priridex.key.models.NewOwnerPhoneRequest
import ru.priridex.key.models.NewOwnerPhoneResponse
import ru.priridex.key.models.NotificationSettings
import ru.priridex.key.models.PopupSubsResponse
import ru.priridex.key.models.PostPopupRequest
import ru.priridex.key.models.PostPopupResponse
import ru.priridex.key.models.PutNotificationsSettings
import ru.priridex.key.models.ResponseNotificationsSettings
import ru.priridex.key.models.TariffBookRequest
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.utils.getErrorMessageFromResponse
import ru.priridex.sdk.responses.LocationResponse
import ru.priridex.sdk.models.SecurityObject
import ru.priridex.sdk.models.AutoStart
import retrofit2.Response

/**
 * Built by injection around a single Api. Its only state is clientMessage, so one instance can
 * serve many callers.
 */
class UnitRepo @Inject constructor(private val api: Api) {

    /**
     * Only putNotificationsSettings posts here, with the server's message from a rejected save.
     * Observers see just the latest value.
     */
    val clientMessage = MutableLiveData<String>()

    /**
     * Any non-2xx status becomes Error with a bare Exception, so the status code and error body
     * are dropped. A 2xx with a null body becomes NetworkErrorException, and anything thrown
     * during the call or parsing is returned as Error(e) rather than propagated. settingFilter is
     * forwarded even when null.
     */
    suspend fun loadSettings(
        settingFilter: List<String>?,
        vin: String, unitId: String
    ): Result<List<SettingResponseItem>> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.unit.loadSettings(settingFilter, vin, unitId)
                if (!response.isSuccessful) {
                    return@withContext Result.Error(
                        Exception()
                    )
                }
                return@withContext response.body()
                    ?.let { Result.Success(it) }
                    ?: Result.Error(
                        NetworkErrorException()
                    )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * A failed status splits two ways: 500 gives NetworkErrorException, and any other code is
     * parsed as BaseResponse so its clientMessage text becomes the error. A 2xx body is then
     * checked against responceOptions before it counts as saved.
     */
    suspend fun saveSetting(settingsRequestResponce: SettingRequestResponse): Result<SettingSaveResponce> =
        withContext(Dispatchers.IO) {

            try {
                val response = api.unit.saveSettings(settingsRequestResponce)


                if (!response.isSuccessful) {
                    if (response.code() == 500) {
                        return@withContext Result.Error(
                            NetworkErrorException()
                        )
                    } else {
                        // If errorBody() is null, the !! throws, and the outer catch returns that
                        // as Result.Error(e).
                        val gson = Gson()
                        val errorResponce =
                            gson.fromJson(
                                response.errorBody()!!.charStream(),
                                BaseResponse::class.java
                            )
                        return@withContext Result.Error(errorResponce.clientMessage.toString())
                    }
                }

                // responceOptions is read as a map from unitId to a list of option codes, keyed by
                // the first entry of unitParams. If that key is absent, the cast of null to
                // ArrayList throws and the catch turns it into Result.Error(e).
                return@withContext response.body()?.let { responce ->
                    if (responce.succeed == true) {
                        //Если responce.responceOptions пуст, сохраняем
                        if (((responce.responceOptions as LinkedTreeMap<String?, Any>)[settingsRequestResponce.unitParams?.get(
                                0
                            )?.unitId] as ArrayList<String?>).isEmpty()
                        ) {
                            Result.Success(responce)
                        } else {  //Если responce.responceOptions не пустой, сравниваем наличие option в списке ответе с optionCode установленным
                            //Если optionCode не хранится в списке, сохраняем
                            var optionCode: String? = null
                            // Only the code of the first setting of the first unit is checked. An
                            // empty settingsList makes first() throw, which also ends in
                            // Result.Error(e).
                            settingsRequestResponce.unitParams?.first()?.settingsList?.first()?.code?.let {
                                optionCode = it
                            }
                            // Example: options {"u1": ["A"]} with unitId "u1" and code "B" gives
                            // Success, while code "A" gives the COMMAND_UNDEFINED_ERROR string. A
                            // null optionCode matches only if the list holds a null.
                            if (!((responce.responceOptions as LinkedTreeMap<String?, Any>)[settingsRequestResponce.unitParams?.get(
                                    0
                                )?.unitId] as ArrayList<String?>).contains(
                                    optionCode
                                )
                            ) {
                                Result.Success(responce)
                            } else {  //Если optionCode хранится в списке, вызываем ошибку
                                Result.Error("COMMAND_UNDEFINED_ERROR")
                            }
                        }
                    } else {
                        // Reached when succeed is false or null even though the HTTP status was
                        // 2xx.
                        Result.Error(responce.clientMessage.toString())
                    }
                } ?: Result.Error(NetworkErrorException())
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * Same mapping as loadSettings; the Result type parameter is inferred from the endpoint's body
     * type.
     */
    suspend fun getSettingExecutingCommands(vin: String) =
        withContext(Dispatchers.IO) {
            try {
                val response = api.unit.getSettingsExecutingCommands(vin)
                if (!response.isSuccessful) {
                    return@withContext Result.Error(
                        Exception()
                    )
                }
                return@withContext response.body()
                    ?.let { Result.Success(it) }
                    ?: Result.Error(
                        NetworkErrorException()
                    )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /** The car's last known position; the raw response, for safeApiCall to unwrap. */
    suspend fun getLocation(unitId: String): Response<LocationResponse> = api.unit.getObjectLocation(unitId)

    /** The user's cars as the server lists them now. */
    suspend fun getSecurityList(): List<SecurityObject> = api.unit.getSecurityObject()

    /** The car that holds the unit with this id; throws when the user has no such car. */
    suspend fun getSecurity(unitId: String): SecurityObject =
        getSecurityList().first { car -> car.units?.any { it.unitId == unitId } == true }

    /** The unit's autostart schedule. */
    suspend fun getAutoStart(unitId: String): Response<List<AutoStart>> = api.unit.getAutoStartList(unitId)

    /**
     * Same mapping as loadSettings: a failed status gives a bare Exception and a null body gives
     * NetworkErrorException.
     */
    suspend fun getSpecialOffersCount(vin: String) =
        withContext(Dispatchers.IO) {
            try {
                val response = api.unit.getSpecialOffersCount(vin)
                if (!response.isSuccessful) {
                    return@withContext Result.Error(
                        Exception()
                    )
                }
                return@withContext response.body()
                    ?.let { Result.Success(it) }
                    ?: Result.Error(
                        NetworkErrorException()
                    )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * The response is not inspected, and the Result.Error built in the catch is discarded because
     * the function returns Unit. The caller learns nothing about success or failure, only that the
     * call completed.
     */
    suspend fun readSpecialOffer(
        offerId: Int,
        vin: String
    ) {
        withContext(Dispatchers.IO) {
            try {
                api.unit.readSpecialOffer(
                    OfferData(
                        offerId,
                        vin
                    )
                )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }

    /**
     * Forwards storyId even when null. Like readSpecialOffer, it swallows exceptions and reports
     * no outcome.
     */
    suspend fun readStory(storyId: Int?) {
        withContext(Dispatchers.IO) {
            try {
                api.unit.readStory(storyId)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }

    /**
     * The mapping of failures into ResultWrapper is left to safeApiCall, which runs the request on
     * Dispatchers.IO. unitId may be null and is passed through.
     */
    suspend fun getPopups(vin: String, unitId: String?): ResultWrapper<PopupSubsResponse> {
        return safeApiCall(Dispatchers.IO) {
            api.unit.getRemotePopup(vin, unitId)
        }
    }

    /**
     * Fetches the tariff tied to one popup through the same safeApiCall wrapping.
     */
    suspend fun getPopupsTariff(popupId: String): ResultWrapper<TariffMonitoring> {
        return safeApiCall(Dispatchers.IO) {
            api.unit.getPopupsSubsTariff(popupId)
        }
    }

    /**
     * Reports a popup as opened. PostPopupRequest takes popupId first, then vin.
     */
    suspend fun postPopups(vin: String, popupId: String): ResultWrapper<PostPopupResponse> {
        return safeApiCall(Dispatchers.IO) {
            api.unit.remotePopupOpened(
                PostPopupRequest(
                    popupId,
                    vin
                )
            )
        }

    }

    /**
     * Unlike the settings calls, a failed status yields Result.Message with text pulled from the
     * response by getErrorMessageFromResponse, so callers can show the server's wording.
     */
    suspend fun getTariffList(vin: String, service: List<String>) = withContext(Dispatchers.IO) {
        try {
            val response = api.unit.getTariffList(vin, service)

            if (!response.isSuccessful) {
                return@withContext Result.Message(getErrorMessageFromResponse(response))
            }

            return@withContext response.body()
                ?.let { Result.Success(it) }
                ?: Result.Error(
                    NetworkErrorException()
                )
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }

    /**
     * A failed status gives Result.Message. A null body and any thrown exception both collapse
     * into one fixed user-facing string, so the exception itself is not passed on.
     */
    suspend fun getPayViget(amount: Float, autoPayment: Boolean, paymentSystem: String, vin: String)= withContext(Dispatchers.IO){
        try {
            val response = api.unit.getPayViget(amount, autoPayment, paymentSystem, vin)

            if (!response.isSuccessful) {
                return@withContext Result.Message(getErrorMessageFromResponse(response))
            }else{
                return@withContext  response.body()?.let { Result.Success(it) }
                    ?: Result.Error("Не удалось установить соединение с сервером. Повторите попытку позже")
            }
        } catch (e: Exception) {
            return@withContext Result.Error("Не удалось установить соединение с сервером. Повторите попытку позже")
        }
    }

    /**
     * Same shape as getPayViget, posting a PaymentWidgetRequest instead of query values.
     */
    suspend fun postPayViget(tariffBookRequest: PaymentWidgetRequest) = withContext(Dispatchers.IO){
        try {
            val response = api.unit.paymentWidget(tariffBookRequest)
            if (!response.isSuccessful) {
                return@withContext Result.Message(getErrorMessageFromResponse(response))
            }

            return@withContext response.body()?.let { Result.Success(it) }
                ?: Result.Error("Не удалось установить соединение с сервером. Повторите попытку позже")
        } catch (e: Exception) {
            return@withContext Result.Error("Не удалось установить соединение с сервером. Повторите попытку позже")
        }
    }

    /**
     * Fetches the current tariffs, converts their from/to strings into fromDate/toDate, stores the
     * list for this vin locally, and returns the same list. A failed status yields Result.Message.
     */
    suspend fun getCurrentTariffListMain(vin: String, servicesList: List<String>) =
        withContext(Dispatchers.IO) {
            try {

                val response = api.unit.getCurrentTariff(vin, servicesList)
                if (!response.isSuccessful) {
                    return@withContext Result.Message(getErrorMessageFromResponse(response))
                }
                // Created per call, so no SimpleDateFormat instance is shared between threads. The
                // pattern demands milliseconds, so a string without ".SSS" makes parse throw
                // ParseException, which ends as Result.Error(e). Parsing uses the device's default
                // locale and time zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
                return@withContext response.body()
                    ?.let { it ->
                        it.forEach {
                            // A null from or to leaves the matching Date field untouched instead
                            // of failing.
                            if (it.from != null) {
                                it.fromDate = dateFormat.parse(it.from)
                            }
                            if (it.to != null) {
                                it.toDate = dateFormat.parse(it.to)
                            }
                        }
                        // Runs after every entry is parsed, so a parse failure skips the database
                        // write entirely. It also runs before Success is returned, so anything
                        // reading the table afterwards sees the new group for this vin.
                        Application.db.monitoringTariffDao.replaceGroupByVin(
                            monitoringList = it,
                            vin = vin
                        )
                        Result.Success(it)
                    }
                    ?: Result.Error(NetworkErrorException())
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * Unlike the other Message results, this one also carries response.code(), so callers can
     * branch on the HTTP status as well as the text.
     */
    suspend fun toBookTariff(tariffBookRequest: TariffBookRequest) = withContext(Dispatchers.IO) {
        try {
            val response = api.unit.toBookTariff(tariffBookRequest)
            if (!response.isSuccessful) {
                return@withContext Result.Message(
                    getErrorMessageFromResponse(response),
                    response.code()
                )
            }


            return@withContext response.body()?.let { Result.Success  (it) }
                ?: Result.Error(
                    NetworkErrorException()
                )
        } catch (e: Exception) {
            return@withContext Result.Error(e)
        }
    }

    /**
     * Clears stored tariffs for every vin. There is no try, so a database failure propagates to
     * the caller.
     */
    suspend fun deleteAllTariff() {
        withContext(Dispatchers.IO) {
            Application.db.monitoringTariffDao.deleteAllTariff()
        }
    }

    /**
     * Same mapping as getTariffList: a failed status gives Result.Message, a null body gives
     * NetworkErrorException, and exceptions give Error(e).
     */
    suspend fun calculateCostOfTariff(tariffBookRequest: CalculateCostRequest) =
        withContext(Dispatchers.IO) {
            try {
                val response = api.unit.calculateCostOfTariff(tariffBookRequest)

                if (!response.isSuccessful) {
                    return@withContext Result.Message(getErrorMessageFromResponse(response))
                }

                return@withContext response.body()
                    ?.let { Result.Success(it) } ?: Result.Error(
                    NetworkErrorException()
                )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * Every failed status, 500 included, is parsed as BaseResponse for its clientMessage. A null
     * error body makes the !! throw into the catch.
     */
    suspend fun changeNewOwnerPhone(
        newOwnerPhoneRequest: NewOwnerPhoneRequest
    ): Result<NewOwnerPhoneResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.unit.changeOwnerPhone(newOwnerPhoneRequest)

                if (!response.isSuccessful) {
                    val gson = Gson()
                    val errorResponce =
                        gson.fromJson(
                            response.errorBody()!!.charStream(),
                            BaseResponse::class.java
                        )
                    return@withContext Result.Error(errorResponce.clientMessage.toString())
                }

                return@withContext response.body()
                    ?.let { Result.Success(it) }
                    ?: Result.Error(
                        NetworkErrorException()
                    )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * Same error handling as changeNewOwnerPhone, for the request that moves an object to another
     * owner.
     */
    suspend fun changeOwnerObject(changeObjectOwnerRequest: ChangeObjectOwnerRequest): Result<ChangeObjectOwnerResponse> =
        withContext(Dispatchers.IO) {
            try {
                val response = api.unit.changeOwnerObject(changeObjectOwnerRequest)

                if (!response.isSuccessful) {
                    val gson = Gson()
                    val errorResponce =
                        gson.fromJson(
                            response.errorBody()!!.charStream(),
                            BaseResponse::class.java
                        )
                    return@withContext Result.Error(errorResponce.clientMessage.toString())
                }

                return@withContext response.body()
                    ?.let { Result.Success(it) }
                    ?: Result.Error(
                        NetworkErrorException()
                    )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }

    /**
     * Runs in the caller's coroutine context without withContext or try, so the thread choice and
     * any failure are the caller's to handle.
     */
    suspend fun updateCount(id: Int, count: Int) {
        Application.db.monitoringTariffDao.updateCount(id, count)
    }

    /**
     * Same as updateCount but without an id, so which rows change is left to the DAO query.
     */
    suspend fun updateCountNoId(count: Int) {
        Application.db.monitoringTariffDao.updateCountNoId(count)
    }

    /**
     * Same mapping as loadSettings: a failed status becomes a bare Exception with no server text.
     */
    suspend fun getNotificationsSettings(): Result<List<NotificationSettings>> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.unit.getNotificationSettings()

                if (!response.isSuccessful) {
                    return@withContext Result.Error(
                        Exception()
                    )
                }

                return@withContext response.body()?.let { it ->
                    Result.Success(it)
                } ?: Result.Error(
                    NetworkErrorException()
                )

            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }

    /**
     * On a failed status, the error body is parsed as ResponseNotificationsSettings rather than
     * BaseResponse. Its clientMessage is both posted to clientMessage and returned as the error
     * text.
     */
    suspend fun putNotificationsSettings(list: List<PutNotificationsSettings>): Result<ResponseNotificationsSettings> {
        return withContext(Dispatchers.IO) {
            try {
                val response = api.unit.putNotificationSettings(list)

                if (!response.isSuccessful) {
                    val gson = Gson()
                    val errorResponce =
                        gson.fromJson(
                            response.errorBody()!!.charStream(),
                            ResponseNotificationsSettings::class.java
                        )
                    // postValue is used because this runs on an IO thread, and LiveData's setValue
                    // must be called on the main thread.
                    clientMessage.postValue(errorResponce.clientMessage)
                    return@withContext Result.Error(errorResponce.clientMessage.toString())
                }

                return@withContext response.body()?.let {
                    Result.Success(it)
                } ?: Result.Error(
                    NetworkErrorException()
                )
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }
        }
    }
}

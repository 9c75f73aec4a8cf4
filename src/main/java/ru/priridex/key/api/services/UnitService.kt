/*
 * Declares the Retrofit endpoints the app calls about a unit and its car. These cover sending
 * commands, reading statuses, settings and balances, loading trips, and pricing, booking and
 * paying for tariffs. Retrofit builds the implementation at runtime, so each method is one HTTP
 * request: @Query arguments become URL parameters and @Body arguments are serialised by the
 * configured converter. Methods returning Response<T> hand non-2xx replies back for the caller to
 * check. Methods returning a bare model or Unit throw HttpException on such replies instead.
 */
package ru.priridex.key.api.services

import ru.priridex.key.api.CarApi

import kotlin.ReplaceWith

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.priridex.key.api.models.BalanceRequest
import ru.priridex.key.api.models.BookRequest
import ru.priridex.key.api.models.CarParam
import ru.priridex.key.api.models.ServerCommand
import ru.priridex.key.api.models.SimpleCommand
import ru.priridex.key.api.models.SimpleDelayCommand
import ru.priridex.key.api.models.TripPoint
import ru.priridex.key.api.models.UnitParamBundle
import ru.priridex.key.api.models.setting.OfferData
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingSaveResponce
import ru.priridex.key.api.models.setting.SpecialOffersCountResponse
import ru.priridex.key.api.requests.PaymentWidgetRequest
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.api.responses.CallResponse
import ru.priridex.key.api.responses.CommandDelayResponse
import ru.priridex.key.api.responses.CommandResponse
import ru.priridex.key.api.responses.DateTask
import ru.priridex.key.api.responses.PayVidgetResponse
import ru.priridex.key.api.responses.ServiceMode
import ru.priridex.key.core.utils.BuildConfigUtils
import ru.priridex.key.models.CalculateCostRequest
import ru.priridex.key.models.CalculateCostResponse
import ru.priridex.key.models.ChangeObjectOwnerRequest
import ru.priridex.key.models.ChangeObjectOwnerResponse
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.MobileDeviceLogging
import ru.priridex.key.models.NewOwnerPhoneRequest
import ru.priridex.key.models.NewOwnerPhoneResponse
import ru.priridex.key.models.NotificationSettings
import ru.priridex.key.models.PaymentWidgetResponse
import ru.priridex.key.models.PopupSubsResponse
import ru.priridex.key.models.PostPopupRequest
import ru.priridex.key.models.PostPopupResponse
import ru.priridex.key.models.PrepaidTariffMonitoring
import ru.priridex.key.models.PutNotificationsSettings
import ru.priridex.key.models.ResponseNotificationsSettings
import ru.priridex.key.models.Sensors
import ru.priridex.key.models.TariffBookRequest
import ru.priridex.key.models.TariffBookResponse
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.sdk.models.AutoStart
import ru.priridex.sdk.models.SecurityObject
import ru.priridex.sdk.models.UiFunctions
import ru.priridex.sdk.responses.DemoVideoResponse
import ru.priridex.sdk.responses.LocationResponse
import ru.priridex.sdk.responses.SimBalanceResponse

/**
 * Several paths appear here more than once with different body or return types. Kotlin picks the
 * overload from the argument types at the call site, and each overload parses the reply into its
 * own model.
 */
interface UnitService {
    /**
     * A SimpleCommand body selects this overload, and the reply is read as CommandResponse.
     */
    @POST("unit/sendCommand")
    suspend fun sendCommand(@Body command: SimpleCommand): Response<CommandResponse>

    /**
     * Same endpoint as above, but a ServerCommand body selects this overload and the reply is read
     * only as BaseResponse.
     */
    @POST("unit/sendCommand")
    suspend fun sendCommand(@Body command: ServerCommand): Response<BaseResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL. The same holds for every other slash-prefixed path in these
     * interfaces.
     */
    @POST("/unit/sendCommandWithDelay")
    suspend fun sendCommandWithDelay(@Body command: SimpleDelayCommand): Response<CommandDelayResponse>

    /**
     * Returns the model directly rather than a Response, so a non-2xx reply throws HttpException.
     */
    @GET("unit/getUnitAvailableStatus")
    suspend fun getAvailableSensors(@Query(value = "unitId") unitId: String): Sensors

    /**
     * encoded = false is Retrofit's default, so the VIN is URL-encoded before it goes into the
     * query. The reply is a list of SIM balance entries.
     */
    @GET("unit/balance")
    suspend fun getBalances(
        @Query(
            value = "vin",
            encoded = false,
        ) vin: String,
        @Query(value = "unitId") unitId: String,
    ): List<SimBalanceResponse>

    /**
     * Older form of the settings read. A null unitId, which is also the default, is left out of
     * the query, and the reply is parsed straight into UnitParamBundle items.
     */
    @Deprecated(message = "change to new loadSettings", replaceWith = ReplaceWith(expression = "loadSettings(par1 par2 par3)"))
    @GET("unit/settings")
    suspend fun loadSettings(
        @Query(
            value = "vin",
            encoded = false,
        ) vin: String,
        @Query(value = "unitId") unitId: String? = null,
    ): List<UnitParamBundle>

    /**
     * A list is sent as one repeated parameter per element, e.g. ["a","b"] gives
     * settingFilter=a&settingFilter=b. A null settingFilter or unitId omits that parameter
     * altogether.
     */
    @GET("unit/settings")
    suspend fun loadSettings(
        @Query(value = "settingFilter") settingFilter: List<String>?,
        @Query(value = "vin") vin: String,
        @Query(value = "unitId") unitId: String? = null,
    ): Response<List<SettingResponseItem>>

    /**
     * The string list is wrapped in Response, so a failed status does not throw here.
     */
    @GET("unit/settings/executing")
    suspend fun getSettingsExecutingCommands(
        @Query(
            value = "vin",
            encoded = false,
        ) vin: String,
    ): Response<List<String>>

    /**
     * Shares its path with the deprecated saveSettings(CarParam). The body type picks the
     * overload, and only this one returns a parsed SettingSaveResponce.
     */
    @POST("unit/settings")
    suspend fun saveSettings(
        @retrofit2.http.Body settingsRequestResponce: SettingRequestResponse,
    ): Response<SettingSaveResponce>

    @GET("unit/getUnitAvailableCommand")
    suspend fun getAvailableCommands(@Query(value = "unitId") unitId: String): List<String>

    /**
     * Unlike getAvailableCommands above, this wraps the list in Response, so callers check
     * isSuccessful rather than catching HttpException.
     */
    @GET("unit/getExecutingCommands")
    suspend fun getExecutingCommands(@Query(value = "unitId") unitId: String): Response<List<String>>

    @GET("unit/getSecurityObjectInfo")
    suspend fun getSecurityObject(): List<SecurityObject>

    @GET("unit/getSecurityObjectInfo")
    fun getSecurityObjectNew(): List<SecurityObject>

    /**
     * The trip in progress for the VIN is parsed into a MutableList of TripPoint, which callers
     * may modify.
     */
    @GET("log/trip/current")
    suspend fun loadCurrentTrip(
        @Query(
            value = "vin",
            encoded = false,
        ) vin: String,
    ): MutableList<TripPoint>

    /** The car's trips between two times, each with its points. */
    @GET("log/trip/detail")
    suspend fun getTripDetail(
        @Query("vin") vin: String,
        @Query("from") from: String,
        @Query("to") to: String,
    ): List<CarApi.TripDetail>

    @GET("ui/functions")
    suspend fun getUiFunctions(): Response<UiFunctions>

    /**
     * Returns Unit, so the reply body is discarded and only a non-2xx status surfaces, as a thrown
     * HttpException.
     */
    @Deprecated(message = "change to new saveSettings", replaceWith = ReplaceWith(expression = "saveSettings(par1 par2 par3)"))
    @POST("unit/settings")
    suspend fun saveSettings(
        @retrofit2.http.Body model: CarParam,
    )

    /**
     * Unit return: the reply body is ignored and failures surface only as exceptions.
     */
    @POST("unit/sendBalanceRequest")
    suspend fun sendBalanceRequest(
        @Body request: BalanceRequest,
    )

    @GET("unit/autostart/getRequestResult")
    suspend fun getAutoStartList(@Query(value = "unitId") unitId: String?): Response<List<AutoStart>>

    /**
     * Posts to the same path as toBookTariff but without the leading slash, so it resolves under
     * the base URL's path. The reply is ignored here.
     */
    @POST("service/tariffs/book")
    suspend fun sendTariffBook(
        @Body request: BookRequest,
    )

    @GET("verification/getSecurityObjectVerificationStatus")
    suspend fun getVerificationStatus(
        @Query(
            value = "vin",
            encoded = false,
        ) vin: String,
    ): BaseResponse

    /**
     * Each query value is turned into text with toString, e.g. amount = 150f and autoPayment =
     * true give amount=150.0&autoPayment=true. The Accept header asks the server for JSON in
     * UTF-8.
     */
    @GET("unit/monitoring/pay_keeper/widget")
    @Headers("Accept: application/json;charset=UTF-8")
    suspend fun getPayViget(
        @Query(
            value = "amount",
            encoded = false,
        ) amount: Float,
        @Query(value = "autoPayment") autoPayment: Boolean,
        @Query(value = "paymentSystem") paymentSystem: String,
        @Query(value = "vin") vin: String,
    ): Response<PayVidgetResponse>

    @POST("dealer/readStory")
    suspend fun readStory(
        @Body storyId: Int?,
    )

    @GET("account/event/notification/settings")
    suspend fun getNotificationSettings(): Response<List<NotificationSettings>>

    /**
     * The whole list is serialised as one request body.
     */
    @PUT("account/event/notification/settings")
    suspend fun putNotificationSettings(
        @retrofit2.http.Body putNotificationsSettings: List<PutNotificationsSettings>,
    ): Response<ResponseNotificationsSettings>

    @GET("/service/tariffs/popup")
    suspend fun getPopupsSubsTariff(
        @Query("popupType") popupType: String,
    ): TariffMonitoring

    @GET("dealer/getSpecialOffersCount")
    suspend fun getSpecialOffersCount(
        @Query("vin") vin: String,
    ): Response<SpecialOffersCountResponse>

    @POST("dealer/readSpecialOffer")
    suspend fun readSpecialOffer(
        @Body offerData: OfferData,
    )

    /**
     * Switching on and force-switching off use separate paths but the same DateTask body and
     * ServiceMode reply. getTurnOffTasks below returns DateTask items of the same shape.
     */
    @POST("unit/service/turnOn")
    suspend fun setServiceModeOn(
        @Body request: DateTask,
    ): Response<ServiceMode>

    @POST("unit/service/turnOffForce")
    suspend fun setServiceModeOff(
        @Body request: DateTask,
    ): Response<ServiceMode>

    @GET("unit/service/getTurnOffTasks")
    suspend fun getTurnOffTasks(
        @Query("unitId") unitId: String?,
    ): List<DateTask>

    /**
     * The trailing slash is kept in the request path. The same Sensors model as
     * getAvailableSensors comes back, but wrapped in Response.
     */
    @GET("unit/statuses/")
    suspend fun getUnitStatuses(
        @Query("unitId") unitId: String?,
    ): Response<Sensors>

    /**
     * service repeats once per list element, and a null vin drops that parameter. appType defaults
     * to the flavour from BuildConfigUtils, which is read on every call that omits it.
     */
    @GET("service/tariffs")
    suspend fun getTariffList(
        @Query("vin") vin: String?,
        @Query("service") service: List<String>,
        @Query("appType") appType: String = BuildConfigUtils.getAppType().flavour,
    ): Response<List<TariffMonitoring>>

    @POST("/service/tariffs/calculateCost")
    suspend fun calculateCostOfTariff(
        @Body tariffBookRequest: CalculateCostRequest,
    ): Response<CalculateCostResponse>

    @POST("/service/tariffs/book")
    suspend fun toBookTariff(
        @Body tariffBookRequest: TariffBookRequest,
    ): Response<TariffBookResponse>

    @POST("payment/widget")
    suspend fun paymentWidget(
        @Body tariffBookRequest: PaymentWidgetRequest,
    ): Response<PaymentWidgetResponse>

    @GET("unit/location")
    suspend fun getObjectLocation(@Query("unitId") unitId: String): Response<LocationResponse>

    /**
     * Same query shape as getTariffList but without appType, and here the vin is required.
     */
    @GET("service/tariffs/current")
    suspend fun getCurrentTariff(
        @Query("vin") vin: String,
        @Query("service") service: List<String>,
    ): Response<List<CurrentTariffMonitoring>>

    @GET("service/tariffs/prepaid")
    suspend fun getCurrentTariffPrepaid(
        @Query("vin") vin: String,
        @Query("service") service: List<String>,
    ): Response<List<PrepaidTariffMonitoring>>

    /**
     * Ownership change is split over two paths: this one takes ChangeObjectOwnerRequest, while
     * changeOwnerPhone posts to the separate send-code path.
     */
    @POST("/unit/changeSecurityObjectOwner")
    suspend fun changeOwnerObject(
        @Body changeObjectOwnerRequest: ChangeObjectOwnerRequest,
    ): Response<ChangeObjectOwnerResponse>

    @POST("/unit/sendCodeForChangeSecurityObjectOwner")
    suspend fun changeOwnerPhone(
        @Body newOwnerPhoneRequest: NewOwnerPhoneRequest,
    ): Response<NewOwnerPhoneResponse>

    /**
     * The Content-Type header set here replaces the media type the converter would give the body.
     * A null body is rejected by Retrofit at call time.
     */
    @Headers("Content-Type: application/json")
    @PUT("demo/mobileDeviceLogging")
    suspend fun mobileDeviceLogging(@Body mobileDeviceLogging: MobileDeviceLogging?): Response<CallResponse>

    /**
     * A null unitId is left out of the query. The bare return type means errors throw.
     */
    @GET("/ui/popup")
    suspend fun getRemotePopup(
        @Query("vin") vin: String,
        @Query("unitId") unitId: String?,
    ): PopupSubsResponse

    /**
     * POST on the same /ui/popup path as the GET above, with the request object as the body.
     */
    @POST("/ui/popup")
    suspend fun remotePopupOpened(
        @Body postPopupRequest: PostPopupRequest?,
    ): PostPopupResponse

    /**
     * Returns the same DemoVideoResponse type as the demo streams in VideoStreamService, but for a
     * given unitId. A null unitId is left out of the query.
     */
    @GET("/unit/dvr/stream")
    suspend fun getDvrStream(@Query("unitId") unitId: String?): DemoVideoResponse
}

/*
 * Declares the Retrofit endpoints for the account: profile read and update, photo upload and
 * removal, email, phone and password changes, contact persons, device unregistering, rating
 * surveys, SOS tasks, subscriptions and options. Each method is one HTTP request built by
 * Retrofit. Query values are converted with toString and null ones are dropped, which lets the
 * nullable parameters act as optional. Methods returning Response<T> leave non-2xx replies for the
 * caller, while those returning a model or Unit throw HttpException.
 */
package ru.priridex.key.api.services

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

import ru.priridex.key.api.models.DeleteSubscriptionsResponse
import ru.priridex.key.api.models.SubscriptionsResponse
import ru.priridex.key.api.requests.ActivateAccountRequest
import ru.priridex.key.api.requests.ChangePasswordRequest
import ru.priridex.key.api.requests.PinPhoneRequest
import ru.priridex.key.api.requests.RateAppBodyRequest
import ru.priridex.key.api.requests.RateAppStatusResponse
import ru.priridex.key.api.requests.SosRequest
import ru.priridex.key.api.requests.UpdateEmailRequest
import ru.priridex.key.api.requests.UpdatePhoneRequest
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.api.responses.BaseResponseNew
import ru.priridex.key.api.responses.CallResponse
import ru.priridex.key.api.responses.ContactsResponse
import ru.priridex.key.api.responses.MonitoringOptionsResponse
import ru.priridex.key.models.User
import ru.priridex.sdk.responses.ActiveResponse
import ru.priridex.sdk.responses.PhoneConfirmResponse

/**
 * update and updateAccountInfo share a path, as do getUser and getUserInfo. In each pair the
 * methods differ only in whether the reply is wrapped in Response or returned bare.
 */
interface UserService {
    @DELETE("account/deletePhoto")
    suspend fun deletePhoto()

    /**
     * Returns the raw ResponseBody, so the photo bytes bypass the converter. The caller must read
     * or close the body.
     */
    @GET("account/getPhoto")
    suspend fun getPhoto(): ResponseBody

    @POST("account/activateAccount")
    suspend fun activate(
        @Body request: ActivateAccountRequest,
    )

    /**
     * Only non-null name parts are sent, e.g. firstName = "A" with the other two null gives
     * ?firstName=A. The Unit return means failures throw.
     */
    @PUT("account/updateAccountInfo")
    suspend fun update(
        @Query("firstName") firstName: String?,
        @Query("secondName") secondName: String?,
        @Query("patronymic") patronymic: String?,
    )

    @GET("account/getAccountInfo")
    suspend fun getUser(): User

    @PUT("account/updateAccountInfo")
    suspend fun updateAccountInfo(
        @Query("firstName") firstName: String?,
        @Query("secondName") secondName: String?,
        @Query("patronymic") patronymic: String?,
    ): Response<BaseResponse>

    @POST("account/updateEmail")
    suspend fun updateEmail(
        @Body request: UpdateEmailRequest?,
    ): Response<BaseResponse>

    @POST("account/updatePhone")
    suspend fun updatePhone(
        @Body request: UpdatePhoneRequest?,
    ): Response<BaseResponse>

    @GET("account/getAccountInfo")
    suspend fun getUserInfo(): Response<User>

    /**
     * The phone goes URL-encoded into the query string of a POST that has no body.
     */
    @POST("confirmation/code/phone")
    suspend fun confirmationCodePhone(
        @Query("phone") phone: String,
    ): Response<PhoneConfirmResponse>

    @POST("account/changePassword")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest?,
    ): Response<BaseResponse>

    @POST("contact-person")
    suspend fun addContactPerson(
        @Body request: PinPhoneRequest?,
    ): Response<BaseResponseNew>

    @GET("contact-person")
    suspend fun getContactPerson(
        @Query(
            value = "vin",
            encoded = false,
        ) vin: String,
    ): Response<ContactsResponse>

    /**
     * The contact to remove is selected by the fio and phone query values, and the reply is parsed
     * as ContactsResponse.
     */
    @DELETE("contact-person")
    suspend fun deleteContactPerson(
        @Query("fio") fio: String,
        @Query("phone") phone: String,
    ): Response<ContactsResponse>

    @GET("rating/survey")
    suspend fun getRateStatus(
        @Query("deviceId") deviceId: String?,
        @Query("appType") appType: String?,
    ): Response<RateAppStatusResponse>

    /**
     * All three values travel in the query of the DELETE, and any null one is left out.
     */
    @DELETE("account/unregisterDevice")
    suspend fun unregisterDevice(
        @Query("deviceId") deviceId: String?,
        @Query("pushTokenType") pushTokenType: String?,
        @Query("appType") appType: String?,
    ): Response<BaseResponse>

    @POST("emergency/createFamilySosTask")
    suspend fun createFamilySosTask(
        @Body request: SosRequest?,
    ): Response<CallResponse>

    @POST("rating/survey/score")
    suspend fun sendRateScore(
        @Body request: RateAppBodyRequest?,
    )

    @Multipart
    @POST("account/uploadPhoto")
    suspend fun uploadPhoto(@Part file: MultipartBody.Part?): Response<BaseResponse>

    /**
     * Each non-null array element becomes its own service parameter, e.g. ["a", null, "b"] gives
     * service=a&service=b. A null array or vin omits that parameter.
     */
    @GET("service/subscriptions")
    suspend fun getSubscriptions(@Query("service") service: Array<String?>?, @Query("vin") vin: String?): SubscriptionsResponse

    /**
     * Both query values are optional. The reply is parsed bare into DeleteSubscriptionsResponse,
     * so errors throw.
     */
    @DELETE("service/subscriptions")
    suspend fun deleteSubscriptions(
        @Query(
            "subscriptionId",
        ) subscriptionId: Int?,
        @Query("vin") vin: String?,
    ): DeleteSubscriptionsResponse

    /**
     * The leading slash resolves this path from the host root.
     */
    @GET("/service/options")
    suspend fun getOptions(@Query("vin") vin: String?): Response<MonitoringOptionsResponse>

    @GET("account/isActive")
    suspend fun isActive(): Response<ActiveResponse>
}

/*
 * Retrofit interface for link lookups plus one callback request. Six methods call the same GET on
 * external/link/free with appType and linkType queries. Only the caller's query values decide
 * which link comes back, because the method names add no parameter of their own. Each method
 * returns a parsed UrlResponse and throws on a non-2xx status.
 */
package ru.priridex.key.api.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.priridex.key.api.requests.CallBackRequest
import ru.priridex.key.api.responses.BaseResponse
import ru.priridex.key.api.responses.UrlResponse

interface ExternalService {

    /**
     * Both query parameters are non-null, so every call sends appType and linkType.
     */
    @GET("external/link/free")
    suspend fun getContractOfferUrl(
        @Query("appType") appType: String,
        @Query("linkType") linkType: String
    ): UrlResponse

    @GET("external/link/free")
    suspend fun getOfferUrl(
        @Query("appType") appType: String,
        @Query("linkType") linkType: String
    ): UrlResponse

    @GET("external/link/free")
    suspend fun getUserAgreementUrl(
        @Query("appType") appType: String,
        @Query("linkType") linkType: String
    ): UrlResponse

    @GET("external/link/free")
    suspend fun getUserManualUrl(
        @Query("appType") appType: String,
        @Query("linkType") linkType: String
    ): UrlResponse

    @GET("external/link/free")
    suspend fun getAlarmManualLink(
        @Query("appType") appType: String,
        @Query("linkType") linkType: String
    ): UrlResponse

    @GET("external/link/free")
    suspend fun getPrivacyPolicyUrl(
        @Query("appType") appType: String,
        @Query("linkType") linkType: String
    ): UrlResponse

    /**
     * Posts the CallBackRequest as the request body and parses the reply into BaseResponse.
     */
    @POST("account/callback")
    suspend fun sendConnectRequest(
        @Body request: CallBackRequest
    ): BaseResponse
}

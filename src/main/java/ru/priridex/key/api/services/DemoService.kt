/*
 * Retrofit interface for demo endpoints: a DVR stream chosen by a path segment, demo events, the
 * support phone, sending a support question, and promo and info links. Calls that return Response
 * expose the status and error body, while the others return the parsed body and throw on a non-2xx
 * status.
 */
package ru.priridex.key.api.services

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

import ru.priridex.key.api.models.SupportInfo
import ru.priridex.key.api.models.SupportRequest
import ru.priridex.key.api.responses.UrlResponse
import ru.priridex.sdk.responses.EventsStreamResponse

interface DemoService {
    /**
     * Retrofit substitutes the argument into the URL segment and URL-encodes it.
     */
    @GET("demo/dvr/{internal_external}/stream")
    suspend fun getDemoStream(
        @Path("internal_external") internal_external: String
    ): Response<String>

    @GET("demo/support/phone")
    suspend fun getSupportPhone(
    ): SupportInfo

    @GET("demo/dvr/event")
    suspend fun demoEvents(
    ): Response<EventsStreamResponse>

    @PUT("demo/help/sendQuestion")
    suspend fun sendQuestion(
        @Body request: SupportRequest
    )

    /**
     * Calls the same endpoint as getCesarVisionPdfUrl, but returns the body as a String inside
     * Response instead of a parsed UrlResponse.
     */
    @GET("demo/promo/CesarVision")
    suspend fun promoCesarVision(
    ): Response<String>

    @GET("demo/promo/CesarVision")
    suspend fun getCesarVisionPdfUrl(
    ): UrlResponse

    @GET("demo/covid19")
    suspend fun getCovidUrl(
    ): UrlResponse
}

/*
 * Declares two Retrofit GET calls, each returning a demo DVR stream response, one for the external
 * camera and one for the internal camera.
 */
package ru.priridex.key.api.services

import retrofit2.http.GET

import ru.priridex.sdk.responses.DemoVideoResponse

interface VideoStreamService {
    @GET("demo/dvr/external/stream")
    suspend fun getExternalCameraDemoStream(): DemoVideoResponse

    @GET("demo/dvr/internal/stream")
    suspend fun getInternalCameraDemoStream(): DemoVideoResponse
}

/*
 * Fetches demo DVR stream details for the internal or external camera; both calls are
 * parameterless GETs.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.GET;

import ru.priridex.sdk.responses.DemoVideoResponse;

public interface DemoService {

    @GET("demo/dvr/internal/stream")
    Single<DemoVideoResponse> getInternalCameraStream();

    @GET("demo/dvr/external/stream")
    Single<DemoVideoResponse> getExternalCameraStream();
}

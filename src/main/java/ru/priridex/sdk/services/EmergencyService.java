/*
 * Creates a reaction task from a JSON body. Response<Void> keeps the status code and discards any
 * body, so a non-2xx reply is emitted rather than raised.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.priridex.sdk.requests.ReactionTaskRequest;

public interface EmergencyService {

    @POST("emergency/createReactionTask")
    Single<Response<Void>> createReactionTask(@Body ReactionTaskRequest request);

}

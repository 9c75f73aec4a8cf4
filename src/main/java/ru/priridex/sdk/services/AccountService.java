/*
 * Declares the account endpoints that Retrofit turns into HTTP calls, each returning an RxJava
 * Single that emits the decoded response or an error. Paths are relative to the Retrofit base URL.
 * Requests with a @Body are serialized by the configured converter. The device calls instead carry
 * every value as a query parameter.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import ru.priridex.sdk.models.AccountInfo;
import ru.priridex.sdk.requests.RestorePasswordRequest;
import ru.priridex.sdk.requests.UpdateEmailRequest;
import ru.priridex.sdk.requests.UpdatePhoneRequest;
import ru.priridex.sdk.responses.BaseResponse;

public interface AccountService {

    @GET("account/getAccountInfo")
    Single<AccountInfo> getAccountInfo();

    @POST("account/restorePassword")
    Single<BaseResponse> restorePassword(@Body RestorePasswordRequest request);

    /**
     * All five values travel in the query string of a PUT with no body; Retrofit omits any
     * parameter passed as null.
     */
    @PUT("account/registerDevice")
    Single<BaseResponse> registerDevice(@Query("deviceId") String deviceId,
                                        @Query("deviceType") String deviceType,
                                        @Query("pushToken") String pushToken,
                                        @Query("pushTokenType") String pushTokenType,
                                        @Query("appType") String appType);

    /**
     * Takes deviceId, pushTokenType and appType but no push token, so it is not a mirror of
     * registerDevice's parameter list.
     */
    @DELETE("account/unregisterDevice")
    Single<BaseResponse> unregisterDevice(@Query("deviceId") String deviceId,
                                          @Query("pushTokenType") String pushTokenType,
                                          @Query("appType") String appType);

    @POST("account/updateEmail")
    Single<BaseResponse> updateEmail(@Body UpdateEmailRequest request);

    @POST("account/updatePhone")
    Single<BaseResponse> updatePhone(@Body UpdatePhoneRequest request);

}

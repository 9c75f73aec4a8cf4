/*
 * Registers an account via a POST whose code, phone, vin and labelCode all travel in the query
 * string, with no body.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.priridex.sdk.responses.BaseResponse;

public interface RegistrationService {

    /**
     * Retrofit omits any of these passed as null instead of sending an empty value.
     */
    @POST("registration/account")
    Single<BaseResponse> account(@Query("code") String code,
                                 @Query("phone") String phone,
                                 @Query("vin") String vin,
                                 @Query("labelCode") String labelCode);

}

/*
 * Asks the server to send a confirmation code to the given phone, which is passed as a query
 * parameter on a bodiless POST.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

import ru.priridex.sdk.responses.PhoneConfirmResponse;

public interface ConfirmationService {

    @POST("confirmation/code/phone")
    Single<PhoneConfirmResponse> sendCode(@Query("phone") String phone);

}

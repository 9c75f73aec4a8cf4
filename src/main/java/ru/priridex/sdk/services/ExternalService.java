/*
 * Requests a SIM balance refill link for a phone and an amount, both sent as query strings.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.priridex.sdk.responses.UrlResponse;

public interface ExternalService {

    @GET("external/link/getSIMBalanceRefill")
    Single<UrlResponse> getSimBalanceRefill(@Query("phone") String phone, @Query("amount") String amount);

}

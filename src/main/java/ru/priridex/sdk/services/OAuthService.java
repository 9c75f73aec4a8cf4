/*
 * Obtains OAuth tokens from one endpoint, oauth/token, used two ways. One call sends username and
 * password and the other a refresh token. Both are form-encoded POSTs.
 */
package ru.priridex.sdk.services;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.priridex.sdk.responses.TokenResponse;

public interface OAuthService {

    @FormUrlEncoded
    @POST("oauth/token")
    Single<TokenResponse> token(@Field("grant_type") String grant_type,
                                @Field("scope") String scope,
                                @Field("username") String username,
                                @Field("password") String password);

    @FormUrlEncoded
    @POST("oauth/token")
    Single<TokenResponse> refresh(@Field("grant_type") String grant_type,
                                  @Field("refresh_token") String refresh_token);

}

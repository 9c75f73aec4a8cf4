/*
 * A Retrofit interface for the token endpoint; both grants post form fields to the same path.
 */
package ru.priridex.key.api.services

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.priridex.key.api.responses.TokenResponse

/**
 * The OAuth server: password and refresh-token grants, answered with both tokens.
 */
interface AuthService {

    /**
     * A null deviceId drops the device_id field from the form, because Retrofit skips null field
     * values.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getToken(
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("scope") scope: String,
        @Field("device_id") deviceId: String?
    ): TokenResponse

    /**
     * Uses the same endpoint as getToken; the two are told apart only by grant_type.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String,
        @Field("device_id") deviceId: String?
    ): TokenResponse
}

/*
 * Supplies the client id and secret to the base interceptor as a Basic credential string.
 */
package ru.priridex.key.api.interceptors

import okhttp3.Credentials

/**
 * Sends the OAuth client's id and secret as HTTP Basic credentials on the token requests.
 */
class BasicAuthenticationInterceptor(
    private val clientId: String,
    private val clientSecret: String
) : AuthenticationInterceptor() {

    /**
     * Rebuilt on every read.
     */
    override val authToken: String?
        get() = Credentials.basic(clientId, clientSecret)
}

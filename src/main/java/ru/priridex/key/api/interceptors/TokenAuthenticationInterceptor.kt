/*
 * Supplies the TokenRepository token to AuthenticationInterceptor as a Bearer value; an empty
 * token yields "", so the request goes without an Authorization header.
 */
package ru.priridex.key.api.interceptors

import android.text.TextUtils
import ru.priridex.sdk.interceptors.token.TokenRepository

class TokenAuthenticationInterceptor(private val repository: TokenRepository) : AuthenticationInterceptor() {

    override val authToken: String
        get() {

            val token = repository.token

            return if (TextUtils.isEmpty(token)) {
                ""
            } else {
                "Bearer $token"
            }
        }
}

/*
 * Adds an Authorization header holding a token from the subclass to each OkHttp request; a null or
 * empty token leaves the request unchanged.
 */
package ru.priridex.key.api.interceptors

import android.text.TextUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

abstract class AuthenticationInterceptor : Interceptor {

    protected abstract val authToken: String?

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Read once, so the emptiness check and the header use one value.
        val authToken = authToken

        if (TextUtils.isEmpty(authToken)) {
            return chain.proceed(originalRequest)
        }


        val builder = originalRequest.newBuilder()
            .header("Authorization", authToken!!)

        val newRequest = builder.build()
        return chain.proceed(newRequest)
    }
}

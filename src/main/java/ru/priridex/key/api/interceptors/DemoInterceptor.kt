/*
 * When Session.isDemo is set, answers requests from JSON files loaded through FileUtils instead of
 * the network, except for paths under /demo or /external and requests carrying the marker header.
 * Any marker header is stripped first, and every other request proceeds unchanged.
 */
package ru.priridex.key.api.interceptors

import android.content.Context
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import ru.priridex.key.R
import ru.priridex.key.data.Session
import ru.priridex.key.utils.FileUtils

class DemoInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: okhttp3.Request = chain.request()
        var checkDemo = true

        // Any non-empty value of the marker header turns off demo substitution for this request.
        val ignoreHeader = request.headers[IGNORE_HEADER_NAME]
        if (!ignoreHeader.isNullOrEmpty()) {
            request = request.newBuilder().removeHeader(IGNORE_HEADER_NAME).build()
            checkDemo = false
        }

        val path = chain.request().url.encodedPath

        if (checkDemo && Session.isDemo && !path.startsWith("/demo") && !path.startsWith("/external")) {
            // Example: /cars/list?vin=A&page=2 maps to demo/cars/list_A_2.json; only query values
            // are appended, in order, never their names.
            var filename = "demo$path"
            for (i in 0 until request.url.querySize) {
                filename += "_" + request.url.queryParameterValue(i)
            }
            filename = "$filename.json"

            val json = FileUtils.loadStringFromFile(context, filename)
            val MEDIA_TYPE_JSON = "application/json".toMediaTypeOrNull()

            // A found file becomes a 200 response with the file's text as its JSON body.
            return if (json != null) {
                Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_0)
                        .code(200)
                        .message("OK")
                        .body(json.toResponseBody(MEDIA_TYPE_JSON))
                        .addHeader("content-type", "application/json")
                        .build()
            } else {
                // With no demo file, the response is a 400 whose body carries the localized
                // demo-mode message in clientMessage.
                Response.Builder()
                        .request(request)
                        .protocol(Protocol.HTTP_1_0)
                        .code(400)
                        .message("Bad Request")
                        .addHeader("content-type", "application/json")
                        .body(
                                """
                            {
                                succeed: false,
                                message: null,
                                clientMessage: "${context.getString(R.string.error_demo_mode_enabled)}",
                                error: null
                            }
                        """.trimIndent().toResponseBody(MEDIA_TYPE_JSON))
                        .build()
            }
        }

        return chain.proceed(request)
    }

    companion object {
        private const val IGNORE_HEADER_NAME = "X-Header-Not-Ignore"
        /**
         * Header in "Name: value" form; a request carrying it skips demo substitution and goes to
         * the network.
         */
        const val NOT_IGNORE_FOR_DEMO = "$IGNORE_HEADER_NAME: yes"
    }
}

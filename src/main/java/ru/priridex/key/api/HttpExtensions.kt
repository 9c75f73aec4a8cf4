package ru.priridex.key.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException
import ru.priridex.key.api.responses.BaseResponse

/**
 * Quick bad request definition for this throwable.
 */
val Throwable.isBadRequest: Boolean
    get() = this is HttpException && code() == 400

/**
 * Quick forbidden definition for this throwable.
 */
val Throwable.isForbidden: Boolean
    get() = this is HttpException && code() == 403

/**
 * Extracts the [BaseResponse.getClientMessage] for this throwable if
 * an error body is available, otherwise returns the full exception message.
 *
 * In the case of an [JsonSyntaxException], the exception is treated like no
 * client message was supplied.
 */
@Suppress("NestedBlockDepth")
fun Throwable.clientMessage(): String? {
    // Only an HttpException with an error body is parsed; any other throwable falls through to its
    // own message.
    try {
        if (this is HttpException) {
            this.response()?.errorBody()?.let { errorBody ->
                val baseResponse =
                    Gson().fromJson(errorBody.string(), BaseResponse::class.java)
                // Returns here even when the parsed client message is null, so the exception
                // message is not used as a fallback for a readable body.
                return baseResponse?.clientMessage
            }
        }
    } catch (jsonException: JsonSyntaxException) {
        // A malformed error body is logged and the exception message is returned instead.
        jsonException.printStackTrace()
    }
    return this.message
}

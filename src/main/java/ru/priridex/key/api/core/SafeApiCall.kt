package ru.priridex.key.api.core

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Error codes
 */
const val BAD_REQUEST_ERROR = 400

/**
 * Network failures carry this code instead of an HTTP status.
 */
const val IO_ERROR_CODE = 50

/**
 * Any other failure carries this code and no message.
 */
const val INTERNAL_ERROR_CODE = 1

/**
 * Function for handling backend response.
 *
 * @param apiCall - function which provides api response
 *
 * @return returns [ResultWrapper] response
 */
@Suppress("TooGenericExceptionCaught")
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {
    // The call runs on the given dispatcher; the caller resumes with the wrapped result.
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // Catching Throwable also catches coroutine cancellation, which becomes an internal
            // error.
            when (throwable) {
                is IOException -> ResultWrapper.Error(IO_ERROR_CODE)
                is HttpException -> {
                    // Reading the error body consumes it, so it cannot be read again afterwards.
                    val body = throwable.response()?.errorBody()?.string()
                    // A non-blank body should be JSON with a string "error" field, otherwise
                    // a generic message is used.
                    val errorMessage = if (body.isNullOrBlank()) "Error JSON is empty"
                    else runCatching { JSONObject(body).getString("error") }
                        .getOrDefault("Error JSON is invalid")
                    ResultWrapper.Error(
                        errorCode = throwable.code(),
                        errorMessage = errorMessage
                    )
                }
                else -> {
                    ResultWrapper.Error(INTERNAL_ERROR_CODE)
                }
            }
        }
    }
}

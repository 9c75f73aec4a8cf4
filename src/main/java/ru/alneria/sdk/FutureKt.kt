@file:JvmName("FutureKt")

package ru.alneria.sdk

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits that future is complete. Either gets it value or throws a corresponding error
 */
suspend fun <T> Future<T>.await(): T = suspendCancellableCoroutine { continuation ->
    this.onComplete(
        DirectExecutor,
        resultCallback = {
            continuation.resume(it)
        },
        errorCallback = {
            continuation.resumeWithException(it)
        }
    )
    // Cancelling the coroutine closes the future, so a later result or error is never delivered to
    // the resumed continuation.
    continuation.invokeOnCancellation {
        this.close()
    }
}

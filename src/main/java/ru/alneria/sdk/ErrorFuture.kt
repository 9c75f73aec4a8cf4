/*
 * A Future that has already failed: onComplete posts errorCallback with the stored exception to
 * the given executor and never calls resultCallback. close() sets a flag that is checked before
 * posting and again inside the task, so a close in between suppresses the callback.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ErrorFuture<T>(private val error: Exception) : Future<T> {

    private constructor(nativeExceptionMessage: String) : this(NativeException(nativeExceptionMessage))

    private var canceled: AtomicBoolean = AtomicBoolean(false)

    override fun onComplete(
        executor: Executor,
        resultCallback: (T) -> Unit,
        errorCallback: (Exception) -> Unit
    ) {
        if (canceled.get()) {
            return
        }

        executor.execute {
            if (canceled.get()) {
                return@execute
            }
            errorCallback(error)
        }
    }

    override fun close() {
        canceled.set(true)
    }
}

/*
 * A future that already holds its result: onComplete posts the result callback to the executor
 * unless close has been called, and the error callback is never invoked.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ReadyFuture<T>(private val value: T) : Future<T> {
    private val canceled = AtomicBoolean(false)

    override fun onComplete(
        executor: Executor,
        resultCallback: (T) -> Unit,
        errorCallback: (Exception) -> Unit
    ) {
        // Once closed, nothing is scheduled at all.
        if (canceled.get()) {
            return
        }
        executor.execute {
            // The future may have been closed before the executor ran the task.
            if (canceled.get()) {
                return@execute
            }
            resultCallback(value)
        }
    }

    override fun close() {
        canceled.set(true)
    }
}

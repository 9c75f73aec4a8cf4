package ru.alneria.sdk

import java.util.concurrent.Executor

/**
 * Completion is one-shot: each registered callback pair sees either the result or the error, never
 * both, and nothing after the future is closed.
 */
interface Future<T> : AutoCloseable {
    /**
     * Adds a callback to be called when the [Future] is completed
     *
     * @param executor executor on which the callbacks will be called
     * @param resultCallback called when the future completes successfully
     * @param errorCallback called when the future completes with an error
     */
    fun onComplete(executor: Executor, resultCallback: (T) -> Unit, errorCallback: (Exception) -> Unit)

    /**
     * Adds a callback to be called when the [Future] is completed
     *
     * @param resultCallback called when the future completes successfully
     * @param errorCallback called when the future completes with an error
     */
    fun onComplete(resultCallback: (T) -> Unit, errorCallback: (Exception) -> Unit) {
        // defaultExecutor is not shown here; callbacks registered through this overload run
        // wherever it dispatches.
        onComplete(defaultExecutor, resultCallback, errorCallback)
    }

    /**
     * Adds a callback to be called when the [Future] completes successfully
     *
     * @param executor executor on which the callback will be called
     * @param callback called when the future completes successfully
     */
    fun onResult(executor: Executor, callback: (T) -> Unit) {
        // The empty error callback means a failure is silently dropped for callers that only
        // register a result handler.
        onComplete(executor, callback) {}
    }

    /**
     * Adds a callback to be called when the [Future] completes successfully
     *
     * @param callback called when the future completes successfully
     */
    fun onResult(callback: (T) -> Unit) {
        onComplete(defaultExecutor, callback) {}
    }

    /**
     * Adds a callback to be called when the [Future] completes with an error
     *
     * @param executor executor on which the callback will be called
     * @param callback called when the future completes with an error
     */
    fun onError(executor: Executor, callback: (Exception) -> Unit) {
        // The empty result callback means a successful value is ignored for callers that only
        // register an error handler.
        onComplete(executor, {}, callback)
    }

    /**
     * Adds a callback to be called when the [Future] completes with an error
     *
     * @param callback called when the future completes with an error
     */
    fun onError(callback: (Exception) -> Unit) {
        onComplete(defaultExecutor, {}, callback)
    }
}

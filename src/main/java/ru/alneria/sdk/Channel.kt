/*
 * Subscription contract: connect returns an AutoCloseable, and closing it stops delivery. The
 * one-argument overload uses defaultExecutor.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

interface Channel<T> {
    fun connect(
        executor: Executor,
        callback: (T) -> Unit,
    ): AutoCloseable

    fun connect(
        callback: (T) -> Unit,
    ): AutoCloseable = connect(defaultExecutor, callback)
}

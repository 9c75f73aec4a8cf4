/*
 * Represents one subscription to a mutable channel: each value is posted as a task to its
 * executor, and close unregisters it from the channel.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MutableConnection<T>(
    private val channel: MutableChannelImpl<T>,
    private val executor: Executor,
    private val callback: (T) -> Unit
) : AutoCloseable {

    fun addValue(value: T) {
        executor.execute { callback(value) }
    }

    override fun close() {
        channel.disconnect(this)
    }
}

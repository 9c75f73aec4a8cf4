package ru.alneria.sdk

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One subscription. Values are submitted to the executor, and the canceled flag is checked only
 * when the task runs. A value that is already queued is therefore dropped if close happens before
 * it executes.
 */
internal class ConnectionImpl<T : Any>(
    private val channel: ChannelImpl<T>,
    private val executor: Executor,
    private val callback: (T) -> Unit,
) : AutoCloseable {

    private val canceled = AtomicBoolean(false)

    fun addValue(value: T) {
        executor.execute {
            if (!canceled.get()) callback(value)
        }
    }

    override fun close() {
        canceled.set(true)
        // A repeated close is harmless because the channel ignores a connection it has already
        // removed.
        channel.disconnect(this)
    }
}

/*
 * Fans values out to subscribers and starts or stops the native side with the subscriber count.
 * The first connect calls connectNative and the last disconnect calls disconnectNative. addValue
 * hands each value to every open ConnectionImpl, which then delivers it on its own executor. All
 * of these methods lock the same monitor, so the list is never changed during a fan-out.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal open class ChannelImpl<T : Any>(
    private val nativePtr: Long,
) : Channel<T> {

    private val connections = ArrayList<ConnectionImpl<T>>(0)

    @Synchronized
    override fun connect(
        executor: Executor,
        callback: (T) -> Unit,
    ): AutoCloseable {
        val connection = ConnectionImpl(this, executor, callback)
        connections.add(connection)
        if (connections.size == 1) connectNative()
        return connection
    }

    @Synchronized
    fun disconnect(connection: ConnectionImpl<T>) {
        // Checking remove keeps a second close of the same connection from calling
        // disconnectNative again. For example, with two connections, closing one leaves one and
        // the native side stays on; closing the other calls disconnectNative.
        if (connections.remove(connection) && connections.isEmpty()) {
            disconnectNative()
        }
    }

    val isConnected: Boolean
        @Synchronized get() = connections.isNotEmpty()

    @Synchronized
    open fun addValue(value: T) {
        for (connection in connections) connection.addValue(value)
    }

    @Suppress("unused")
    protected fun finalize() {
        // The native pointer is released only when the channel is garbage-collected, not when its
        // last connection closes.
        dispose(nativePtr)
    }

    private external fun connectNative()
    private external fun disconnectNative()

    companion object {
        @JvmStatic
        external fun dispose(nativePtr: Long)
    }
}

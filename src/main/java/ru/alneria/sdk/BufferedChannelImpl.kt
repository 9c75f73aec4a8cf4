package ru.alneria.sdk

import java.util.concurrent.Executor

internal class BufferedChannelImpl<T : Any>(
    nativePtr: Long,
) : ChannelImpl<T>(nativePtr), BufferedChannel<T> {

    private var _value: T? = null

    /**
     * The connected flag is read before super.connect; only a later subscriber gets the cached
     * value replayed, because the first connection starts the native side itself. The replay goes
     * through the new connection, so it runs on the requested executor and is dropped if the
     * connection is closed first.
     */
    @Synchronized
    override fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable {
        val connected = isConnected
        @Suppress("UNCHECKED_CAST")
        val connection = super<ChannelImpl>.connect(executor, callback) as ConnectionImpl<T>
        if (connected) {
            _value?.let(connection::addValue)
        }
        return connection
    }

    override val value: T
        /**
         * While connected the cached value is returned; otherwise the value is read from the
         * native side.
         */
        @Synchronized get() {
            @Suppress("UNCHECKED_CAST")
            return if (isConnected) _value as T else getValueNative()
        }

    @Synchronized
    override fun addValue(value: T) {
        // Cache first so a connect racing with delivery replays the newest value.
        _value = value
        super.addValue(value)
    }

    private external fun getValueNative(): T
}

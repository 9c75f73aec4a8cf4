package ru.alneria.sdk

import java.util.concurrent.Executor

/**
 * Caches the last value pushed while connected so reads need no native call.
 */
internal class StatefulChannelImpl<T : Any>(nativePtr: Long) : ChannelImpl<T>(nativePtr), StatefulChannel<T> {
    @Synchronized
    override fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable {
        // Checked before connecting: only when a subscriber already existed is the stored value
        // replayed to the new callback, through its connection, so on the requested executor and
        // not after the connection is closed.
        val isStored = isConnected
        @Suppress("UNCHECKED_CAST")
        val result = super<ChannelImpl>.connect(executor, callback) as ConnectionImpl<T>
        if (isStored) {
            result.addValue(value)
        }
        return result
    }

    override val value: T
        @Synchronized
        get() = if (isConnected) {
            // Falls back to the native value until the first addValue arrives.
            _value ?: getValueNative()
        } else {
            getValueNative()
        }

    @Synchronized
    override fun addValue(value: T) {
        // Stored before forwarding so a concurrent read never sees an older value than subscribers
        // receive.
        _value = value
        super.addValue(value)
    }

    private var _value: T? = null

    private external fun getValueNative(): T
}

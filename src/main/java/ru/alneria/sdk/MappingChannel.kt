package ru.alneria.sdk

import java.util.concurrent.Executor

/**
 * Lazily maps values: transform runs once per emitted value, on the executor passed to connect.
 */
internal class MappingChannel<T, R>(
    val source: Channel<T>,
    val transform: (T) -> R
) : Channel<R> {
    /**
     * Connect to the channel.
     * @param executor executor that runs the callback
     */
    override fun connect(executor: Executor, callback: (R) -> Unit) =
        source.connect(executor) {
            callback(transform(it))
        }
}

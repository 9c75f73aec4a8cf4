/*
 * Exposes a source stateful channel through transform, so each read of value and each update
 * delivered to a subscriber recomputes transform on the source value.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MappingStatefulChannel<T, R>(
    val source: StatefulChannel<T>,
    val transform: (T) -> R
) : StatefulChannel<R> {

    override val value: R
        get() = transform(source.value)

    override fun connect(executor: Executor, callback: (R) -> Unit): AutoCloseable {
        return source.connect(executor) { callback(transform(it)) }
    }
}

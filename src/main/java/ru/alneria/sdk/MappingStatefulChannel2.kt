/*
 * Combines two stateful channels into one whose value is transform applied to both current values;
 * subscribing connects to both sources, so a change on either side yields a new combined value.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MappingStatefulChannel2<T1, T2, R>(
    val source1: StatefulChannel<T1>,
    val source2: StatefulChannel<T2>,
    val transform: (T1, T2) -> R
) : StatefulChannel<R> {

    override val value: R
        get() = transform(source1.value, source2.value)

    override fun connect(executor: Executor, callback: (R) -> Unit): AutoCloseable {
        // Each source change is combined with the current value of the other source.
        val closeable1 = source1.connect(executor) { callback(transform(it, source2.value)) }
        val closeable2 = source2.connect(executor) { callback(transform(source1.value, it)) }
        // The returned handle closes the first source connection, then the second.
        return AutoCloseable {
            closeable1.close()
            closeable2.close()
        }
    }
}

/*
 * Keeps a current value and a connection list under one lock; assigning a different value stores
 * it and posts it to every connection, while connecting posts the current value at once so each
 * subscriber starts from the latest state.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MutableStatefulChannelImpl<T>(initialValue: T) : MutableStatefulChannel<T> {
    private val connections = ArrayList<MutableStatefulConnection<T>>(0)

    override var value: T = initialValue
        @Synchronized get
        @Synchronized set(value) {
            // Subscribers are notified only when the value actually changes.
            if (field == value) {
                return
            }
            field = value
            for (connection in connections) {
                connection.addValue(value)
            }
        }

    @Synchronized
    override fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable {
        val connection = MutableStatefulConnection(this, executor, callback)
        connections.add(connection)
        // This runs while the lock is held, so the initial value is queued before the value of any
        // later assignment.
        connection.addValue(value)
        return connection
    }

    @Synchronized
    fun disconnect(connection: MutableStatefulConnection<T>) {
        connections.remove(connection)
    }
}

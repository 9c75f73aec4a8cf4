/*
 * Keeps a lock-guarded list of connections; send hands the value to each one, which posts its
 * callback to its own executor, and closing a connection removes it from the list. No value is
 * stored, so subscribers only get values sent after they connect.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

internal class MutableChannelImpl<T> : MutableChannel<T> {
    private val connections = ArrayList<MutableConnection<T>>(0)

    @Synchronized
    override fun connect(executor: Executor, callback: (T) -> Unit): AutoCloseable {
        val connection = MutableConnection(this, executor, callback)
        connections.add(connection)
        return connection
    }

    @Synchronized
    fun disconnect(connection: MutableConnection<T>) {
        connections.remove(connection)
    }

    @Synchronized
    override fun send(value: T) {
        for (connection in connections) {
            connection.addValue(value)
        }
    }
}

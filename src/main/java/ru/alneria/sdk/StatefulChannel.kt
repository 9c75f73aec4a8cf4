/*
 * Adds a readable current value to Channel; connect keeps Channel's default.
 */
package ru.alneria.sdk

interface StatefulChannel<T> : Channel<T> {
    val value: T

    override fun connect(callback: (value: T) -> Unit): AutoCloseable = super.connect(callback)
}

/*
 * Extends a channel with send, so callers can push values to subscribers.
 */
package ru.alneria.sdk

interface MutableChannel<T> : Channel<T> {
    fun send(value: T)
}

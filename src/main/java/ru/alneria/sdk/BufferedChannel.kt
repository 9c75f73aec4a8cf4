/*
 * Extends Channel with a value property that can be read without connecting a callback.
 */
package ru.alneria.sdk

interface BufferedChannel<T> : Channel<T> {
    val value: T
}

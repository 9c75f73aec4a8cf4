/*
 * Public factory for a mutable stateful channel that starts at initialValue.
 */
@file:JvmName("MutableStatefulChannelKt")

package ru.alneria.sdk

fun <T> MutableStatefulChannel(initialValue: T): MutableStatefulChannel<T> {
    return MutableStatefulChannelImpl(initialValue)
}

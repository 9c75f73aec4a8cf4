/*
 * Public factory that returns a new mutable channel with no subscribers.
 */
@file:JvmName("MutableChannelKt")

package ru.alneria.sdk

fun <T> MutableChannel(): MutableChannel<T> {
    return MutableChannelImpl()
}

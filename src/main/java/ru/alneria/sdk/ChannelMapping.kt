package ru.alneria.sdk

/**
 * A channel of [transform]ed values of this channel.
 */
fun <T, R> Channel<T>.map(transform: (T) -> R): Channel<R> = MappingChannel(this, transform)

/**
 * A stateful channel of [transform]ed values; its value is read through the transform too.
 */
fun <T, R> StatefulChannel<T>.map(transform: (T) -> R): StatefulChannel<R> = MappingStatefulChannel(this, transform)

/**
 * A stateful channel combining the values of two channels.
 */
fun <T1, T2, R> mapChannels(
    source1: StatefulChannel<T1>,
    source2: StatefulChannel<T2>,
    transform: (T1, T2) -> R
): StatefulChannel<R> = MappingStatefulChannel2(source1, source2, transform)

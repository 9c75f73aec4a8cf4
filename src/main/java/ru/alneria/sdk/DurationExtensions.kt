/*
 * Adds Kotlin shorthands: scalar-first multiplication that reuses Duration.times, Long and Int
 * unit properties that call the companion factories, and max and min helpers.
 */
@file:JvmName("DurationKt")

package ru.alneria.sdk

operator fun Int.times(duration: Duration): Duration {
    return duration * this
}

operator fun Double.times(duration: Duration): Duration {
    return duration * this
}

val Long.milliseconds
    get() = Duration.ofMilliseconds(this)

val Long.seconds
    get() = Duration.ofSeconds(this)

val Long.minutes
    get() = Duration.ofMinutes(this)

val Long.hours
    get() = Duration.ofHours(this)

val Long.days
    get() = Duration.ofDays(this)

/**
 * The Int is widened to Long before conversion, so large counts such as Int.MAX_VALUE.days are
 * computed in Long arithmetic.
 */
val Int.milliseconds
    get() = Duration.ofMilliseconds(this.toLong())

val Int.seconds
    get() = Duration.ofSeconds(this.toLong())

val Int.minutes
    get() = Duration.ofMinutes(this.toLong())

val Int.hours
    get() = Duration.ofHours(this.toLong())

val Int.days
    get() = Duration.ofDays(this.toLong())

fun max(a: Duration, b: Duration): Duration {
    // A tie returns b, which equals a.
    return if(a <= b) b else a
}

fun min(a: Duration, b: Duration): Duration {
    return if(a >= b) b else a
}

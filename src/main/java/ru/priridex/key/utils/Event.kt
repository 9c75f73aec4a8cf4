package ru.priridex.key.utils

/**
 * Wraps a one-shot value (a result, an error) that a LiveData hands to its observers, so the
 * screens tell a new signal from a value merely replayed to a re-attached observer.
 */
class Event<out T>(private val content: T) {

    /**
     * The value, whether or not it has been seen before.
     */
    fun peekContent(): T = content
}

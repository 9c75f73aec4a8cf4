/*
 * Declares a single cleanup hook; holding a Cleanable is enough to release the resource.
 */
package ru.alneria.sdk

/**
 * A cleanup action that runs at most once, whether called explicitly or by the cleaner.
 */
internal interface Cleanable {
    fun clean()
}

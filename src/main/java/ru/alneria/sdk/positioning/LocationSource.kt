/*
 * The contract for an app-supplied location provider: it is activated with a listener, given an
 * accuracy target and later deactivated.
 */
package ru.alneria.sdk.positioning

/**
 * A source of locations that the SDK activates with a listener and deactivates when done.
 */
interface LocationSource {
    fun activate(listener: LocationChangeListener)

    fun deactivate()

    fun setDesiredAccuracy(accuracy: DesiredAccuracy)
}

/*
 * The contract for an app-supplied heading provider, started with a listener and stopped.
 */
package ru.alneria.sdk.positioning

/**
 * A source of the device heading that the SDK activates with a listener.
 */
interface MagneticHeadingSource {
    fun activate(listener: MagneticChangeListener)

    fun deactivate()
}

/*
 * Observes the control fragment's glass-command progress and shows loading only while the value
 * contains HEATER_GROUPS; null or empty clears it.
 */
package ru.priridex.key.ui.car

internal class ControlFragmentGlassCommandObserver(private val fragment: ControlFragment) {

    fun observe() {
        fragment.vm.glassCommandInProgress.observe(fragment.viewLifecycleOwner) {
            if (it.isNullOrEmpty() || !it.contains("HEATER_GROUPS")) {
                fragment.isLoading(false)
            } else {
                fragment.isLoading(true)
            }
        }
    }
}

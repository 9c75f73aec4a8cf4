/*
 * Wraps a lambda as a LiveData Observer, passing each value, null included, straight to it.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import androidx.lifecycle.Observer

internal class GuardMonitoringPayFragmentObserver(private val function: (Any?) -> (Unit)) : Observer<Any?>
{
    override fun onChanged(t: Any?) = function(t)
}

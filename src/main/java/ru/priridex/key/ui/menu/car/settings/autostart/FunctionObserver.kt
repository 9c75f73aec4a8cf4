/*
 * Adapts a plain function to a LiveData Observer, passing each value on unchanged.
 */
package ru.priridex.key.ui.menu.car.settings.autostart

import androidx.lifecycle.Observer

internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}

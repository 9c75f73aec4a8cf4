/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, and onChanged casts that function
 * and passes each value to it. Equality and the hash code come from the wrapped function, so two
 * wrappers around the same lambda count as one observer, for example when removing it.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class GuardMonitoringAdditionalTariffPayFragmentObserver(
    private val function: Function1<*, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Unit?>).invoke(t)
    }
}

/*
 * Keeps the generated binding's inflate function as a function value that inflates the pay layout
 * into an optional parent.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.priridex.key.databinding.FragmentGuardMonitoringPayBinding

internal val guardMonitoringPayFragmentInflater: (
    LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
) -> FragmentGuardMonitoringPayBinding = FragmentGuardMonitoringPayBinding::inflate

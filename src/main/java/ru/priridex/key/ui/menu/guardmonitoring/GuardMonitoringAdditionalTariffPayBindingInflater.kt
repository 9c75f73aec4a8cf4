/*
 * Exposes FragmentGuardMonitoringPayBinding.inflate as a three-argument function (inflater,
 * optional parent, attach flag), so code that takes a generic binding inflater can build the pay
 * screen binding.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.priridex.key.databinding.FragmentGuardMonitoringPayBinding

private object GuardMonitoringAdditionalTariffPayBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentGuardMonitoringPayBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentGuardMonitoringPayBinding =
        FragmentGuardMonitoringPayBinding.inflate(inflater, container, attachToRoot)
}

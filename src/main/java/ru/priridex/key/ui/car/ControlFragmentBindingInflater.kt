/*
 * Wraps FragmentCarControlBinding.inflate as a three-argument function value taking an inflater,
 * an optional parent and an attach flag, so it can be passed wherever that function type is
 * expected.
 */
package ru.priridex.key.ui.car

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.priridex.key.databinding.FragmentCarControlBinding

internal object ControlFragmentBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCarControlBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) = FragmentCarControlBinding.inflate(inflater, parent, attachToParent)
}

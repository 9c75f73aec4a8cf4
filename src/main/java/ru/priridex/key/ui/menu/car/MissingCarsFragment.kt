/*
 * Inflates the missing-car layout and wires its two buttons to the host activity: addCarBtn calls
 * onAddClickButton and supportNumberBtn calls onClickButton.
 */
package ru.priridex.key.ui.menu.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.priridex.key.databinding.FragmentMissCarBinding

/**
 * Shown in place of the car pager when the account has no cars: the user can add one by VIN or
 * call support. The host activity handles both buttons through [MissingCarFragment].
 */
class MissingCarsFragment : Fragment() {

    /** Implemented by the host activity. */
    interface MissingCarFragment {
        fun onClickButton()
        fun onAddClickButton()
    }

    private var _binding: FragmentMissCarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMissCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity does not implement the interface, host is null and both buttons do
        // nothing.
        val host = activity as? MissingCarFragment
        binding.addCarBtn.setOnClickListener { host?.onAddClickButton() }
        binding.supportNumberBtn.setOnClickListener { host?.onClickButton() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }
}

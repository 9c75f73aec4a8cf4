/*
 * Shows a two-button lock popup whose callbacks live in a ViewModel, so they outlast the fragment
 * being recreated on a configuration change. Callers chain setOnCommandOn and setOnCommandOff,
 * which wait until the fragment reaches CREATED, when onCreate has set viewModel, before storing
 * each callback. Each button runs its stored callback, if any, then dismisses the dialog.
 */
package ru.priridex.key.ui.car

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.launch
import ru.priridex.key.databinding.PopoupLockCommandBinding

class LockDialogFragment : DialogFragment() {

    lateinit var viewModel: DialogViewModel
    private lateinit var mBinding: PopoupLockCommandBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a recreated instance receives the same DialogViewModel and
        // its callbacks.
        viewModel = ViewModelProvider(this).get(DialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mBinding = PopoupLockCommandBinding.inflate(LayoutInflater.from(context))

        mBinding.off.setOnClickListener {
            // With no callback stored, the click only dismisses.
            viewModel.onCommandOff?.invoke()
            dismiss()
        }

        mBinding.on.setOnClickListener {
            viewModel.onCommandOn?.invoke()
            dismiss()
        }

        return AlertDialog.Builder(requireContext()).setView(mBinding.root).create().apply {
            // A transparent window background means only the inflated layout's own background is
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    // The view model exists only after onCreate, so the callback is stored once created.
    fun setOnCommandOn(callback: () -> Unit): LockDialogFragment {
        lifecycleScope.launch {
            whenCreated {
                viewModel.onCommandOn = callback
            }
        }
        // Returning the fragment lets both setters be chained before show.
        return this
    }

    fun setOnCommandOff(callback: () -> Unit): LockDialogFragment {
        lifecycleScope.launch {
            whenCreated {
                viewModel.onCommandOff = callback
            }
        }
        return this
    }

    class DialogViewModel : ViewModel() {
        var onCommandOn: (() -> Unit)? = null
        var onCommandOff: (() -> Unit)? = null
    }
}

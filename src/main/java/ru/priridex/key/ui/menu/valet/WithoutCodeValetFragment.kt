/*
 * Shows the valet screen for the mode without a code, which offers only two actions. Cancel goes
 * back through the activity's back handling. Help opens the same service-code dialog that
 * WithCodeValetFragment uses.
 */
package ru.priridex.key.ui.menu.valet

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import ru.priridex.key.R
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.databinding.FragmentWithoutCodeValetBinding
import ru.priridex.key.ui.dialogs.DialogPicture

class WithoutCodeValetFragment : NewBaseFragment<FragmentWithoutCodeValetBinding>(FragmentWithoutCodeValetBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casting the host to AppCompatActivity throws if the fragment is attached to another
        // activity type.
        binding.btnCancel.setOnClickListener {
            (activity as AppCompatActivity).onBackPressed()
        }

        binding.btnHelp.setOnClickListener {

            val dialog = DialogPicture("Важно!", getString(R.string.service_code_help), null, null)
            dialog.showDialog(requireActivity())
        }
    }
}

/*
 * Shows the optional message with a neutral OK button from the app's own strings. The fragment is
 * made non-cancelable, so back press and outside taps do nothing and only the button closes it.
 */
package ru.priridex.key.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R

class InfoDialog(val message: String? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.isCancelable = false
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setMessage(message)
            .setNeutralButton(R.string.ok, null)
            .show()
    }
}

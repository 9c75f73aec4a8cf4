/*
 * Shows the optional message in an AppTheme_Dialog alert with a single OK button. The button has
 * no listener, so tapping it only closes the alert.
 */
package ru.priridex.key.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R

class ErrorDialog(val message: String? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

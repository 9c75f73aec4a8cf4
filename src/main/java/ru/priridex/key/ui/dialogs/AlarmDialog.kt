/*
 * Builds a warning dialog from the alarm title and description. The dialog only closes through its
 * OK button. unitId and code are stored on the fragment but are not used when the dialog is built.
 */
package ru.priridex.key.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R

/**
 * An alarm pushed by the unit while the app is open (DialogHelper.showAlert). It stays until the
 * user confirms it; unitId and code say which car and which alarm it came from.
 */
class AlarmDialog(
    val title: String,
    val description: String,
    val unitId: String?,
    val code: String?
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With cancelable off, back presses and taps outside are ignored, so OK is the only way to
        // close the dialog.
        isCancelable = false
        // The OK listener is null, but AlertDialog still dismisses itself after any button tap.
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setIcon(R.drawable.ic_status_warning)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok, null)
            .create()
    }
}

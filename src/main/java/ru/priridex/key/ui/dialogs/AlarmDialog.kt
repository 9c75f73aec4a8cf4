package ru.priridex.key.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R

/**
 * An alarm pushed by the unit while the app is open (DialogHelper.showAlert). It stays until the
 * user confirms it; unitId and code say which car and which alarm it came from. Rebuilt after a
 * rotation or process restore, it takes them back from its saved state.
 */
class AlarmDialog(
    var title: String,
    var description: String,
    var unitId: String?,
    var code: String?
) : DialogFragment() {

    constructor() : this("", "", null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            title = it.getString("title", "")
            description = it.getString("description", "")
            unitId = it.getString("unitId")
            code = it.getString("code")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("description", description)
        outState.putString("unitId", unitId)
        outState.putString("code", code)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
            .setIcon(R.drawable.ic_status_warning)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok, null)
            .create()
    }
}

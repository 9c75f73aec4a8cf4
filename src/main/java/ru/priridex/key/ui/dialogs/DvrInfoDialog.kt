/*
 * Shows the dvr_info_dialog layout inside an AlertDialog styled with DialogTheme, and its close
 * button only dismisses the fragment. showDialog casts the context to FragmentActivity to reach
 * the support fragment manager, so it must be given one.
 */
package ru.priridex.key.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ru.priridex.key.R

class DvrInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val myBuilder = AlertDialog.Builder(this.context, R.style.DialogTheme)
        // The layout is inflated with no parent, so the root's XML layout parameters are not
        // applied.
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dvr_info_dialog, null)
        val closeBtn = dialogView.findViewById<Button>(R.id.btn_close_dvr)

        closeBtn.setOnClickListener { dismiss() }

        myBuilder.setView(dialogView)
        return myBuilder.create()
    }

    fun showDialog(context: Context) {
        val fm = (context as FragmentActivity).supportFragmentManager
        // tag is this fragment's own tag, which is null until it has been added, so the dialog is
        // shown untagged.
        show(fm, tag)
    }
}

/*
 * Builds an AlertDialog from the dialog_notify layout and fills its picture, title, subtitle and
 * two button labels from resource ids held in constructor fields. initDialogFields must run before
 * anything else in onCreateDialog, because the lateinit views are assigned only there. Each button
 * calls its own callback with this fragment. The dialog never dismisses itself on a click, so the
 * caller decides whether to close it.
 */
package ru.priridex.key.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ru.priridex.key.R

class NotifyDialog(
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val imageRes: Int,
    private val textBtnPositive: Int,
    private val textBtnNegative: Int,
    private val onClickBtnPositive: (DialogFragment) -> Unit,
    private val onClickBtnNegative: (DialogFragment) -> Unit
) : DialogFragment() {

    /**
     * The no-argument form uses zero ids and callbacks that do nothing.
     */
    constructor() : this(0, 0, 0, 0, 0, {}, {})

    /**
     * These views are set in initDialogFields, and reading one before onCreateDialog throws
     * UninitializedPropertyAccessException.
     */
    lateinit var picture: ImageView
    lateinit var title: TextView
    lateinit var subTitle: TextView
    lateinit var btnOk: Button
    lateinit var btnCancel: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt after a rotation or a process restore it has lost its texts and callbacks, so
        // it closes before it is built.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val myBuilder = AlertDialog.Builder(this.context, R.style.DialogTheme)
        /**Макет диалогового окна*/
        val dialogView = requireActivity().layoutInflater.inflate(R.layout.dialog_notify, null)
        initDialogFields(dialogView)

        // imageRes must be a drawable resource. A null theme loads it without theme attributes.
        picture.setImageDrawable(resources.getDrawable(imageRes, null))
        btnOk.setText(textBtnPositive)
        btnCancel.setText(textBtnNegative)
        title.setText(titleRes)
        subTitle.setText(descriptionRes)
        // The callback gets this fragment and has to call dismiss itself if the dialog should
        // close.
        btnOk.setOnClickListener { onClickBtnPositive(this) }
        btnCancel.setOnClickListener {
            onClickBtnNegative(this)
        }
        myBuilder.apply {
            setCancelable(false)
            setView(dialogView)
        }
        return myBuilder.create()
    }

    private fun initDialogFields(dialogView: View) {
        picture = dialogView.findViewById(R.id.iv_picture)
        title = dialogView.findViewById(R.id.tv_title)
        subTitle = dialogView.findViewById(R.id.subTitle)
        btnOk = dialogView.findViewById(R.id.buttonOk)
        btnCancel = dialogView.findViewById(R.id.buttonCancel)
    }

    /**
     * context must be a FragmentActivity, and the dialog is shown under the fragment's current
     * tag.
     */
    fun showDialog(context: Context) {
        val fm = (context as FragmentActivity).supportFragmentManager
        this.show(fm, tag)
    }
}

/*
 * Shows a borderless confirmation dialog, closed by its OK button, after an SOS contact is added
 * or deleted. onCreate restores the flag and applies a no-title transparent style. onCreateView
 * inflates the layout and overrides its image and texts for the delete case, and onResume sizes
 * the window. onSaveInstanceState writes the flag so that a recreated instance shows the same
 * variant.
 */
package ru.priridex.key.ui.menu.car.settings.sos

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R

/**
 * The flag picks the dialog's content: true keeps the layout's own image and texts, false swaps in
 * the deleted-contact image and texts. Rebuilt after a rotation or process restore, the dialog
 * takes the flag back from its saved state.
 */
class AddContactDialog(private var isAddContact: Boolean) : DialogFragment() {

    /**
     * The framework recreates fragments through this no-argument constructor, which defaults to
     * the add variant until onCreate reads the saved flag.
     */
    constructor() : this(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null bundle overrides the flag, and its fallback of true matches the
        // no-argument constructor.
        savedInstanceState?.let { isAddContact = it.getBoolean("isAddContact", true) }
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_TransparentBack)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // width is set on the window in onResume instead.
        val view = layoutInflater.inflate(R.layout.dialog_add_contact, null)

        val okBtn = view.findViewById<Button>(R.id.ok_btn_m)
        val img = view.findViewById<ImageView>(R.id.image_view)
        val title = view.findViewById<TextView>(R.id.title)
        val subTitle = view.findViewById<TextView>(R.id.description)

        val TAG = "devlog_"
        Log.e(TAG + "isAddContact", "isAddContact = " + isAddContact)

        if (!isAddContact) {
            img.setImageResource(R.drawable.img_del_contact)
            title.text = "Контакт удален, список контактов скоро обновится"
            subTitle.text = "Удаление контактов для \nуслуги Cesar Семья займет некоторое время"
        }

        okBtn.setOnClickListener { dismiss() }

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isAddContact", isAddContact)
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            val displayMetrics = resources.displayMetrics
            val largePadding = resources.getDimensionPixelSize(R.dimen.margin_large)
            val lp = it.attributes
            // For example, a 1080 px wide screen and a margin_large of 48 px give a width of 984
            // px, leaving a 48 px gap on each side.
            lp.width = displayMetrics.widthPixels - largePadding * 2
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }
}

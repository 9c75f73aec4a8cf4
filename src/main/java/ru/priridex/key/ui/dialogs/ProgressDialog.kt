/*
 * Shows an untitled, transparent, non-cancelable dialog with a white spinner above a centred white
 * label of up to three lines. message can be set before or after the dialog is built. The setter
 * updates the label once it exists, and onCreateDialog copies the current value into the new
 * label.
 */
package ru.priridex.key.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment

class ProgressDialog : DialogFragment() {
    /**
     * Kept so that later message changes reach the visible label, and null until onCreateDialog
     * runs.
     */
    private var textView: TextView? = null

    var message: String? = null
        set(value) {
            field = value
            textView?.text = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()

        // Back press and outside taps cannot close it, so the caller must dismiss it.
        isCancelable = false
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            val progress = ProgressBar(context).apply {
                // 0xFFFFFFFF is a Long literal, so toInt() gives the ARGB int for opaque white,
                // and SRC_ATOP tints the spinner with it while keeping its shape.
                indeterminateDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(0xFFFFFFFF.toInt(), BlendModeCompat.SRC_ATOP)
            }

            val label = TextView(context).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 3
                // Text longer than three lines is cut with an ellipsis at the end.
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(Color.WHITE)
                text = message
            }
            textView = label

            setContentView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
                addView(progress)
                addView(label)
            })
        }
    }
}

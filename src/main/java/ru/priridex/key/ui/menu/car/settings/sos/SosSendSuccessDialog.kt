/*
 * Shows a confirmation dialog after an SOS is sent. It offers a button that opens the phone dialer
 * on a fixed number and an OK button that closes it. The layout is reached through a view binding.
 * onDismiss passes every close on to the listener.
 */
package ru.priridex.key.ui.menu.car.settings.sos

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import ru.priridex.key.R
import ru.priridex.key.databinding.SosSuccessDialogLayoutBinding

class SosSendSuccessDialog(
    private val dismissListener: DialogOnDismissListener
) : DialogFragment() {
    /**
     * The system rebuilds the dialog through this after a rotation or a process restore. Its texts
     * are fixed, so it shows the same; only the listener is lost, so closing it keeps the SOS screen
     * open rather than finishing it.
     */
    constructor() : this(object : DialogOnDismissListener { override fun dismiss() {} })

    private var _binding: SosSuccessDialogLayoutBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has set the binding.
     */
    private val binding get() = checkNotNull(_binding)

    interface DialogOnDismissListener {
        fun dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogSos)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SosSuccessDialogLayoutBinding.inflate(layoutInflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and taps outside do not close it, so the OK button is how the user leaves
        // and how the listener gets reached.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGetHelp.text = HtmlCompat.fromHtml(
            getString(R.string.call_description), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        binding.btnGetHelp.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:88001234567")
                )
            )
        }
        binding.btnOkPopup.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This also runs for the OK button's dismiss(). The listener is told before the superclass
     * finishes the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.dismiss()
        super.onDismiss(dialog)
    }
}

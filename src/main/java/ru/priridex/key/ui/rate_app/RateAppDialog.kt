package ru.priridex.key.ui.rate_app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import ru.priridex.key.R
import ru.priridex.key.databinding.RateDialog11Binding
import ru.priridex.key.databinding.RateDialog1Binding
import ru.priridex.key.databinding.RateDialog2Binding
import ru.priridex.key.databinding.RateDialog3Binding

/**
 * The rate-the-app prompt. DIALOG1 (or DIALOG1_1, which offers "never" instead of "not now") asks
 * for stars; five stars send the user to the store, fewer open DIALOG2 for a comment, and DIALOG3
 * thanks them. Every outcome is reported through [ClickListener.clicked]; the host sends the
 * score and stores RATE_STATUS.
 */
class RateAppDialog(private val activity: Activity, private val listener: ClickListener) {

    enum class RateDialogNum { DIALOG1, DIALOG1_1, DIALOG2, DIALOG3, NEVER, DISMISS }

    /** The actions the server takes for the rating survey. */
    class RateStatusNum {
        val POSTPONE = "POSTPONE"
        val NOT_SHOW = "NOT_SHOW"
        val SCORE = "SCORE"
        val REFUSE = "REFUSE"
    }

    interface ClickListener {
        /**
         * rateChosen is the number of stars (0 when none), dialog says which step or outcome it
         * was, comment is the user's text and rejOrNewer the status to keep on DISMISS.
         */
        fun clicked(rateChosen: Int, dialog: RateDialogNum, comment: String, rejOrNewer: String)
    }

    private var rating = 0

    /** Shows the step [dialogNum]; status is what a dismissal reports back (e.g. POSTPONE). */
    fun onCreateDialog(dialogNum: RateDialogNum, status: String): AlertDialog? {
        val inflater = activity.layoutInflater
        return when (dialogNum) {
            RateDialogNum.DIALOG1 -> {
                val b = RateDialog1Binding.inflate(inflater)
                show(b) { dialog ->
                    b.btnRate.setOnClickListener {
                        dialog.dismiss()
                        onRated(b.ratingbar.rating.toInt(), RateDialogNum.DIALOG1, status)
                    }
                    b.btnNotNow.setOnClickListener {
                        dialog.dismiss()
                        listener.clicked(0, RateDialogNum.DISMISS, "", status)
                    }
                }
            }
            RateDialogNum.DIALOG1_1 -> {
                val b = RateDialog11Binding.inflate(inflater)
                show(b) { dialog ->
                    b.btnRate.setOnClickListener {
                        dialog.dismiss()
                        onRated(b.ratingbar.rating.toInt(), RateDialogNum.DIALOG1_1, status)
                    }
                    b.btnNewer.setOnClickListener {
                        dialog.dismiss()
                        listener.clicked(0, RateDialogNum.NEVER, "", RateStatusNum().REFUSE)
                    }
                }
            }
            RateDialogNum.DIALOG2 -> {
                val b = RateDialog2Binding.inflate(inflater)
                show(b) { dialog ->
                    b.btnSend.setOnClickListener {
                        dialog.dismiss()
                        listener.clicked(rating, RateDialogNum.DIALOG2, b.etUserMessage.text?.toString() ?: "", "")
                        onCreateDialog(RateDialogNum.DIALOG3, status)
                    }
                    b.btnDismiss.setOnClickListener {
                        dialog.dismiss()
                        listener.clicked(rating, RateDialogNum.DISMISS, "", status)
                    }
                }
            }
            RateDialogNum.DIALOG3 -> {
                val b = RateDialog3Binding.inflate(inflater)
                show(b) { dialog ->
                    b.btnOkPopup.setOnClickListener {
                        dialog.dismiss()
                        listener.clicked(rating, RateDialogNum.DIALOG3, "", "")
                    }
                }
            }
            RateDialogNum.NEVER, RateDialogNum.DISMISS -> null
        }
    }

    private fun onRated(stars: Int, from: RateDialogNum, status: String) {
        rating = stars
        listener.clicked(stars, from, "", "")
        if (stars == 5) {
            openStore()
        } else if (stars > 0) {
            onCreateDialog(RateDialogNum.DIALOG2, status)
        }
    }

    private fun openStore() {
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No store on the device: the score is sent all the same.
        }
    }

    private fun show(binding: ViewBinding, setUp: (AlertDialog) -> Unit): AlertDialog {
        val dialog = AlertDialog.Builder(activity, R.style.DialogTheme)
            .setView(binding.root)
            .setCancelable(false)
            .create()
        setUp(dialog)
        dialog.show()
        return dialog
    }
}

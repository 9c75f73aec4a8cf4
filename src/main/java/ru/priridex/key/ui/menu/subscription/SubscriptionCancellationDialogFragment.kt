/*
 * Shows the subscription cancellation layout as a dialog fragment whose two buttons both finish
 * the hosting GuardMonitoringActivity, and whose back press plays a slide-down animation before
 * dismissing. onCreate sets the animated no-title style, onCreateView inflates the layout and
 * looks up the buttons, and onViewCreated wires their clicks, so the buttons are assigned before
 * configureBackButtons reads them.
 */
package ru.priridex.key.ui.menu.subscription

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton

import androidx.fragment.app.DialogFragment

import dagger.android.support.AndroidSupportInjection

import ru.priridex.key.R
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity

class SubscriptionCancellationDialogFragment : DialogFragment() {

    private lateinit var btnBack: ImageButton
    private lateinit var btnCloseScreen: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // setStyle must run before onCreateDialog, which builds the Dialog from theme.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentAnimated)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The null-checked chain leaves the window as it is when the fragment has no dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        val view = inflater.inflate(R.layout.fragment_subscription_cancellation, container, false)
        btnBack = view.findViewById(R.id.btn_back)
        btnCloseScreen = view.findViewById(R.id.btnCloseScreen)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBackButtons()
    }

    private fun configureBackButtons() {
        // The cast throws ClassCastException if the host activity is not a
        // GuardMonitoringActivity.
        btnBack.setOnClickListener { (activity as GuardMonitoringActivity).finish() }
        btnCloseScreen.setOnClickListener { (activity as GuardMonitoringActivity).finish() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            // Plays the slide-down animation and only then lets the dialog handle back
            override fun onBackPressed() {
                val animation = AnimationUtils.loadAnimation(context,
                    R.anim.slide_down)
                // view refers to the fragment's root view. If it is null, no animation plays, but
                // dismissal is still delayed.
                view?.startAnimation(animation)
                // Back handling waits for the animation's own duration; for example, a 300 ms
                // slide_down delays dismissal by 300 ms.
                Handler(Looper.getMainLooper()).postDelayed({
                    super.onBackPressed()
                }, animation.duration)
            }
        }
    }
}

/*
 * Shows a dialog about one car's tariff whose layout is picked by dialogType, and opens
 * GuardMonitoringActivity for that car when OK is pressed. The close button, OK and the system
 * back key all end in the custom Dialog's onBackPressed, which calls onClosed, tells
 * menuRepository the dialog is closed, plays a slide-down animation and dismisses once it ends.
 * The car's fields are written in onSaveInstanceState and read back in onCreate under the same
 * keys.
 */
package ru.priridex.key.ui.menu

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.domain.MenuRepository
import ru.priridex.key.ui.menu.guardmonitoring.GuardMonitoringActivity

/**
 * The fragment keeps its car in its saved state: rebuilt by the system (rotation, process
 * restore), it shows the same car's offer. onClosed, a function, cannot be kept and stays empty.
 */
class TariffDialogFragment(
    private var objectName: String,
    var unitId: String,
    var vin: String,
    private var dialogType: String,
    var subscription: Boolean,
    var monitoring: Boolean,
    val onClosed: () -> Unit
) : DialogFragment() {

    /**
     * The no-argument form is the one the system calls when it rebuilds the fragment; the empty
     * values it sets are replaced from the saved bundle in onCreate.
     */
    constructor() : this("", "", "", "", false, false, {})

    // Dialog elements
    private lateinit var btnClose: ImageButton
    private lateinit var description: TextView
    private lateinit var okBtn: Button
    @Inject
    lateinit var menuRepository: MenuRepository


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the restore block below, which already calls menuRepository.
        AndroidSupportInjection.inject(this)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragmentAnimated)
        // On a first creation the bundle is null and the constructor's values are kept.
        savedInstanceState?.let {
            objectName = it.getString("objectName", "")
            unitId = it.getString("unitId", "")
            vin = it.getString("vin", "")
            dialogType = it.getString("dialogType", "")
            subscription = it.getBoolean("subscription")
            monitoring = it.getBoolean("monitoring")
            // Shown again, it keeps the menu from offering a second one, as a first show does.
            menuRepository.showDialog()
        }
    }

    /**
     * Each key here must match the key read in onCreate, or that field comes back as its default.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("objectName", objectName)
        outState.putString("unitId", unitId)
        outState.putString("vin", vin)
        outState.putString("dialogType", dialogType)
        outState.putBoolean("subscription", subscription)
        outState.putBoolean("monitoring", monitoring)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Only "greetingsDialog" gives dialog_greetings; every other value, including "isSecurity"
        // and "", gives dialog_end_subscription.
        val layout = if (dialogType == "greetingsDialog") R.layout.dialog_greetings else R.layout.dialog_end_subscription

        val dialogView = inflater.inflate(layout, container, false)

        btnClose = dialogView.findViewById(R.id.btn_close)
        description = dialogView.findViewById(R.id.description)
        okBtn = dialogView.findViewById(R.id.ok_btn_m)

        btnClose.setOnClickListener {
            menuRepository.closeDialog()
            dialog?.onBackPressed()
        }

        // For any type but "isSecurity", objectName is formatted into subscribe_end_subtitle and
        // parsed as HTML; for "isSecurity" the layout's own text stays.
        if (dialogType != "isSecurity") {
            description.text = HtmlCompat.fromHtml(resources.getString(R.string.subscribe_end_subtitle, objectName), 0)
        }

        isCancelable = true
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // okBtn is assigned in onCreateView, which runs before this, so the listener has its
        // button.
        okBtn.setOnClickListener {
            menuRepository.closeDialog()
            startActivity(GuardMonitoringActivity.getIntent(requireContext(), unitId, vin, subscription, monitoring))
            dialog?.onBackPressed()
        }

    }

    /**
     * The Dialog takes the theme chosen by setStyle in onCreate.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                onClosed()
                menuRepository.closeDialog()
                val slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down)
                // view is the fragment's root view, so the whole layout slides down.
                view?.startAnimation(slideDown)
                // The default back handling is delayed by the animation's length, so the view
                // stays visible until it has slid out; it cancels the dialog because isCancelable
                // is set true.
                Handler().postDelayed({ super.onBackPressed() }, slideDown.duration)
            }
        }
    }
}

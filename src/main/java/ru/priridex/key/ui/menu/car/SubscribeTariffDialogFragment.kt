/*
 * Shows a tariff subscription popup as a dialog fragment whose content comes from constructor
 * arguments: the balance, an optional current tariff, a title, a text and a flag that hides the
 * payment and expiry details. onCreateView inflates the layout, binds the views and fills them in.
 * The pay button calls onClick. The close icon goes through the dialog's overridden back handler,
 * which calls onCloseClicked, plays a slide-down animation and closes once it ends. forceDismiss
 * closes at once, whatever isClosable says.
 */
package ru.priridex.key.ui.menu.car

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

import ru.priridex.key.R

class SubscribeTariffDialogFragment(
    private val currentBalance: String,
    private val currentTariff: CurrentTariffData?,
    private val isCheryPopup: Boolean,
    private val title: String,
    private val text: String,
    val isClosable: Boolean,
    private val onClick: () -> Unit,
    val onCloseClicked: () -> Unit
) : DialogFragment() {

    /**
     * Android recreates fragments through a no-argument constructor, so a recreated instance shows
     * defaults and its callbacks do nothing.
     */
    constructor() : this("", null, false, "", "", true, {}, {})

    lateinit var bntPay: Button
    lateinit var tv_popup_subs_balance: TextView
    lateinit var tv_popup_subs_exp_data: TextView
    lateinit var tv_popup_subs_current: TextView
    lateinit var btn_show_events: TextView
    lateinit var tv_sub_subtitile_chery: TextView
    lateinit var tv_current_tariff: TextView
    lateinit var tv_currentTariffDesc: TextView
    lateinit var vg_current_tariff: CardView
    lateinit var iv_alert: ImageView
    lateinit var tv_info: TextView
    lateinit var iv_close: ImageView
    lateinit var payment_text: TextView
    /**
     * When set, this lets the back handler close the dialog even if isClosable is false.
     */
    var isForcedClose = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFragmentAnimated)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {



        // The transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view: View = inflater.inflate(R.layout.popup_subscribe_tariff_dialog, container, false)

        bntPay = view.findViewById(R.id.btn_popup_subs_pay)
        tv_popup_subs_balance = view.findViewById(R.id.tv_popup_subs_balance)
        tv_popup_subs_exp_data = view.findViewById(R.id.tv_popup_subs_exp_data)
        tv_popup_subs_current = view.findViewById(R.id.tv_popup_subs_current)
        btn_show_events = view.findViewById(R.id.btn_show_events)
        tv_sub_subtitile_chery = view.findViewById(R.id.tv_sub_subtitile_chery)
        tv_current_tariff = view.findViewById(R.id.tv_current_tariff)
        tv_currentTariffDesc = view.findViewById(R.id.tv_currentTariffDesc)
        vg_current_tariff = view.findViewById(R.id.vg_current_tariff)
        iv_alert = view.findViewById(R.id.iv_alert)
        tv_info = view.findViewById(R.id.tv_info)
        iv_close = view.findViewById(R.id.iv_close)
        payment_text = view.findViewById(R.id.payment_text)


        // An empty title or text keeps the layout's default string.
        if (title.isNotEmpty()) {
            tv_info.text = title
        }

        if (text.isNotEmpty()) {
            btn_show_events.text = text
        }

        if (isCheryPopup) {
            payment_text.visibility = View.GONE
            tv_currentTariffDesc.visibility = View.GONE
            tv_popup_subs_exp_data.visibility = View.GONE
            // The extra subtitle appears only when no custom text was given.
            if (text.isEmpty()) {
                tv_sub_subtitile_chery.visibility = View.VISIBLE
            }
            tv_current_tariff.text = getString(R.string.new_tariff)
        }


        // The ruble sign is appended as is, so "150" becomes "150₽".
        tv_popup_subs_balance.text = "$currentBalance₽"
        // The tariff card stays hidden unless the tariff below has a non-null name.
        vg_current_tariff.visibility = View.GONE

        iv_close.visibility = if (isClosable) View.VISIBLE else View.GONE

        // A null tariff leaves payment_text unchanged, while a tariff with a null specification
        // hides it.
        this.currentTariff?.let { tariff ->
            tariff.specification?.let {
                payment_text.text = it
            } ?: run {
                payment_text.visibility = View.GONE
            }
            tariff.tariffName?.let {
                vg_current_tariff.visibility = View.VISIBLE
                // For example, an expiresIn of "5 days" becomes the expires_in string, a space and
                // "5 days".
                tv_popup_subs_exp_data.text = getString(R.string.expires_in) + " " + tariff.expiresIn
                tv_popup_subs_current.text = tariff.tariffName
            }

        }

        val fragment = this
        iv_close.setOnClickListener {
            // Closing goes through onBackPressed so that the isClosable check, onCloseClicked and
            // the animation all apply.
            dialog?.onBackPressed()
            Log.d("Mytag", "dialog ${fragment.dialog}")
        }

        bntPay.setOnClickListener {
            // Pressing pay does not dismiss the dialog; only the callback runs.
            onClick.invoke()
        }

        return view
    }

    fun forceDismiss() {
        isForcedClose = true
        // dismiss bypasses onBackPressed, so onCloseClicked fires only once, here.
        onCloseClicked.invoke()
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // If neither flag is set, the back press is ignored and the dialog stays open.
                if (isClosable || isForcedClose) {
                    onCloseClicked.invoke()
                    val animation =  AnimationUtils.loadAnimation(context, R.anim.slide_down)
                    // This view is the fragment's root view, since Dialog has no view property of
                    // its own.
                    view?.startAnimation(animation)
                    // Close only after the slide-down animation has finished
                    Handler(Looper.getMainLooper()).postDelayed({
                        // This calls Dialog.onBackPressed, which cancels the dialog after the
                        // animation's duration has passed.
                        super.onBackPressed()
                    }, animation.duration)
                }
            }
        }
    }

    /**
     * tariffName decides whether the tariff card is shown, and specification decides whether the
     * payment text is shown.
     */
    data class CurrentTariffData(
        val tariffName: String?,
        val expiresIn: String,
        val specification: String?
    )
}

/*
 * Shows a title-less balance warning with two buttons: one closes it and opens the SIM credit
 * screen for the stored phone, unit id and car name, and the other only closes it. The three
 * values go into the saved-state bundle and are read back in onCreate, before onCreateView wires
 * the buttons. onResume then sizes the window.
 */
package ru.priridex.key.ui.car

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity

/**
 * Arguments arrive through the constructor rather than a Bundle, so the fragment keeps them in its
 * saved state: rebuilt by the system (rotation, process restore), it offers the same car's top-up.
 */
class BalanceWarningDialog(var phone: String, var unitId: String, private var carName: String?) : DialogFragment() {

    /**
     * The system needs this constructor to recreate the fragment. Its empty values are replaced in
     * onCreate when a saved bundle exists.
     */
    constructor() : this("", "", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // Only a recreated fragment has a bundle. Absent keys give an empty phone and unit id and
        // a null car name.
        savedInstanceState?.let {
            phone = it.getString("phone", "")
            unitId = it.getString("unitId", "")
            carName = it.getString("carName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("phone", phone)
        outState.putString("unitId", unitId)
        outState.putString("carName", carName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = layoutInflater.inflate(R.layout.popup_balance_warning, null)

        val addBalanceBtn = dialog.findViewById<Button>(R.id.positive_btn)
        val laterBalanceBtn = dialog.findViewById<Button>(R.id.negative_btn)

        addBalanceBtn.setOnClickListener {
            // The dialog is dismissed first, then the top-up screen is started with the values
            // current at click time.
            this.dismiss()
            val intent = SimCreditActivity.getIntent(activity as Context, phone, unitId, "GUARD", carName)
            startActivity(intent)
        }

        laterBalanceBtn.setOnClickListener {
            this.dismiss()
        }

        return dialog
    }

    /**
     * Done here because the dialog window exists by now. For example, a 1080 px screen with a 40
     * px margin gives 1080 - 80 = 1000 px width, and a height of -2 means wrap content.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            val deviceWidth = displayMetrics.widthPixels
            val margins: Int = resources.getDimensionPixelSize(R.dimen.margin_large)

            val params = attributes
            params.width = (deviceWidth - (margins * 2))
            params.height = -2

            attributes = params
        }

    }

}

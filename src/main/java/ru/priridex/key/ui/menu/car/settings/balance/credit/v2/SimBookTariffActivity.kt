/*
 * Screen for buying a SIM tariff. getIntent packs the caller's values into extras under the
 * companion's keys, and onCreate reads them back, fills in type, number and prices, and builds a
 * BookSimViewModel through an inline factory. Minus, plus and pay taps go to the view model. Its
 * state LiveData drives the screen through handleState. A state may carry a one-shot event that
 * handleEvent reports as processed before it shows an error toast or opens a link and closes.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit.v2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.domain.BuyTariffUseCase
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.DialogHelper
import ru.priridex.key.utils.FormatUtils

class SimBookTariffActivity : BaseActivity() {
    @Inject
    lateinit var buyTariffUseCase: BuyTariffUseCase

    @Inject
    lateinit var unitRepo: UnitRepo

    /**
     * Assigned in onCreate before any listener or observer can reach it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: BookSimViewModel

    /**
     * Each view is looked up on first access, so none may be read before setContentView runs in
     * onCreate.
     */
    val tvType: TextView by lazy {
        findViewById(R.id.tv_type)
    }

    val tvNumber: TextView by lazy {
        findViewById(R.id.tv_number)
    }

    val tv_type_box: TextView by lazy {
        findViewById(R.id.tv_type_box)
    }

    val tv_type_price_box: TextView by lazy {
        findViewById(R.id.tv_type_price_box)
    }

    val iv_back: ImageView by lazy {
        findViewById(R.id.iv_back)
    }

    val tv_type_count: TextView by lazy {
        findViewById(R.id.tv_type_count)
    }

    val tv_dvr_box: TextView by lazy {
        findViewById(R.id.tv_dvr_box)
    }

    val tv_dvr_price_box: TextView by lazy {
        findViewById(R.id.tv_dvr_price_box)
    }

    val tv_dvr_count: TextView by lazy {
        findViewById(R.id.tv_dvr_count)
    }

    val tv_balance_price_box: TextView by lazy {
        findViewById(R.id.tv_balance_price_box)
    }

    val tv_currentCount: TextView by lazy {
        findViewById(R.id.tv_currentCount)
    }

    val et_amount: EditText by lazy {
        findViewById(R.id.et_amount)
    }

    val divider3: View by lazy {
        findViewById(R.id.divider3)
    }

    val btn_minus: ImageButton by lazy {
        findViewById(R.id.btn_minus)
    }

    val btn_plus: ImageButton by lazy {
        findViewById(R.id.btn_plus)
    }

    val btn_pay: Button by lazy {
        findViewById(R.id.btn_pay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.book_sim_activity)

        // Here the extra keys resolve to the companion constants, not to the locals being
        // declared. The casts throw when an extra is missing, so only dvrPrice, service and
        // requestId may be absent.
        val tariffCode = intent.getStringExtra(tariffCode) as String
        val type = intent.getStringExtra(type) as String
        val simNumber = intent.getStringExtra(simNumber) as String
        val currentBalance = intent.getStringExtra(currentBalance) as String
        val dvrPrice = intent.getStringExtra(dvrPrice)
        val additionalSystemPrice = intent.getStringExtra(additionalSystemPrice) as String
        val vin = intent.getStringExtra(vin) as String
        // Falls back to COMMUNICATION when getIntent was given a null service.
        val service = intent.getStringExtra(service) ?: "COMMUNICATION"
        val requestId = intent.getStringExtra(requestId)

        // ViewModelProvider calls this factory only when no BookSimViewModel is stored for this
        // activity yet. After a configuration change, the existing instance is reused with the
        // values it was first built with.
        viewModel = ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return BookSimViewModel(
                        unitRepo,
                        buyTariffUseCase,
                        tariffCode,
                        vin,
                        service,
                        simNumber,
                        requestId,
                    ) as T
                }
            }
        )[BookSimViewModel::class.java]

        iv_back.setOnClickListener {
            finish()
        }

        // With no DVR price, the DVR label, price, divider and count rows are hidden.
        if (dvrPrice == null) {
            disableDvr()
        }

        tvType.text = type
        tvNumber.text = simNumber

        tv_type_box.text = type
        tv_type_price_box.text = "+ ${FormatUtils.formatBalance(this, additionalSystemPrice)}"

        tv_balance_price_box.text = FormatUtils.formatBalance(this, currentBalance)

        tv_dvr_price_box.text = "+ ${FormatUtils.formatBalance(this, dvrPrice)}"

        btn_minus.setOnClickListener {
            viewModel.minusMonth()
        }

        btn_plus.setOnClickListener {
            viewModel.plusMonth()
        }

        btn_pay.setOnClickListener {
            viewModel.pay()
        }

        // The observer gets the latest state again each time the activity restarts, so handleState
        // must tolerate being applied repeatedly with the same state.
        viewModel.state.observe(this) {
            handleState(it)
        }
    }

    private fun handleState(it: BookSimViewModel.State) {
        handleEvent(it.liveEvent)

        if (it.loading) {
            DialogHelper.showProgress(this)
        } else {
            DialogHelper.hideProgress()
        }

        // The flag and the icon are switched together, so the minus button also looks disabled
        // when it cannot be pressed.
        if (it.minusEnabled) {
            btn_minus.isEnabled = true
            btn_minus.setImageDrawable(getDrawable(R.drawable.ic_minus_enabled))
        } else {
            btn_minus.isEnabled = false
            btn_minus.setImageDrawable(getDrawable(R.drawable.ic_minus))
        }

        // The text is replaced on every state, so anything typed into et_amount is overwritten by
        // finalPrice.
        et_amount.setText(it.finalPrice)

        // All three rows show one count: monthCount 3 gives x3 on the balance, DVR and type rows.
        tv_currentCount.text = "x${it.monthCount}"
        tv_dvr_count.text = "x${it.monthCount}"
        tv_type_count.text = "x${it.monthCount}"
    }

    private fun handleEvent(liveEvent: BookSimViewModel.SingleLiveEvent?) {
        // The view model is told the event was processed before it is acted on, which happens
        // ahead of any finish call.
        liveEvent?.let {
            viewModel.onEventProcessed()

            when (it) {
                is BookSimViewModel.SingleLiveEvent.Error -> {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }

                is BookSimViewModel.SingleLiveEvent.OpenWidget -> {
                    // startActivity throws ActivityNotFoundException if no installed app handles
                    // ACTION_VIEW for the link.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.link)))
                    finish()
                }
            }
        }
    }

    /**
     * GONE, not INVISIBLE, so the hidden DVR rows take up no space in the layout.
     */
    private fun disableDvr() {
        tv_dvr_box.visibility = View.GONE
        tv_dvr_price_box.visibility = View.GONE
        divider3.visibility = View.GONE
        tv_dvr_count.visibility = View.GONE
    }

    companion object {
        /**
         * These are the private extra keys shared by getIntent and onCreate. Changing one changes
         * both sides, so they stay in step.
         */
        private const val tariffCode = "tariffCode322"
        private const val type = "type322"
        private const val simNumber = "simNumber322"
        private const val currentBalance = "currentBalance322"
        private const val dvrPrice = "dvrPrice322"
        private const val additionalSystemPrice = "additionalSystemPrice322"
        private const val vin = "vin322"
        private const val service = "service322"
        private const val requestId = "requestId322"

        /**
         * Intent factory for this screen; it writes only the extras that onCreate reads back.
         * Passing null for dvrPrice hides the DVR rows, and passing null for service makes
         * onCreate use COMMUNICATION.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            tariffCode: String,
            type: String,
            simNumber: String,
            currentBalance: String,
            dvrPrice: String?,
            additionalSystemPrice: String,
            vin: String,
            service: String?,
            requestId: String?,
        ): Intent = Intent(context, SimBookTariffActivity::class.java).apply {
            // The Companion prefix is required because each parameter shadows the key constant of
            // the same name.
            putExtra(Companion.tariffCode, tariffCode)
            putExtra(Companion.type, type)
            putExtra(Companion.simNumber, simNumber)
            putExtra(Companion.currentBalance, currentBalance)
            putExtra(Companion.dvrPrice, dvrPrice)
            putExtra(Companion.additionalSystemPrice, additionalSystemPrice)
            putExtra(Companion.vin, vin)
            putExtra(Companion.service, service)
            putExtra(Companion.requestId, requestId)
        }
    }
}

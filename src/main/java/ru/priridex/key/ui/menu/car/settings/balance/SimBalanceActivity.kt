/*
 * Shows the SIM balances and an optional tariff block for one vehicle, and is started through
 * getIntent with a VIN and a car name. onCreate reads the SIM, owner and alarm flags from
 * SharedPreferenceHelper and builds a SimBalanceAdapter whose callbacks either open the credit or
 * booking screens or call CarVMNew. It then subscribes to the view model's LiveData. onStart
 * requests tariff data, and each balanceData emission refills the list and, for unlinked tariffs,
 * redraws the option block through updateOptionalUi.
 */
package ru.priridex.key.ui.menu.car.settings.balance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import java.math.RoundingMode
import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.priridex.key.R
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.ActivitySimBalanceBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.TariffMonitoring
import ru.priridex.key.ui.base.BaseMvpActivityNew
import ru.priridex.key.ui.menu.car.CarVMNew
import ru.priridex.key.ui.menu.car.settings.balance.adapter.SimBalanceAVM
import ru.priridex.key.ui.menu.car.settings.balance.adapter.SimBalanceAdapter
import ru.priridex.key.ui.menu.car.settings.balance.credit.SimCreditActivity
import ru.priridex.key.ui.menu.car.settings.balance.credit.v2.SimBookTariffActivity
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.sdk.responses.SimBalanceResponse

class SimBalanceActivity : BaseMvpActivityNew(), SimBalanceView {
    /**
     * Read lazily from Storage on first use, which happens inside onCreate once the activity
     * context is usable.
     */
    val unitId by lazy { Storage.getString(this, "UNIT_ID").toString() }

    lateinit var vin: String
    /**
     * Holds the latest simBalance rows from balanceData, so that simMessage updates redraw the
     * same rows with the new message.
     */
    private var list: List<SimBalanceResponse> = listOf()

    /**
     * The injected instance that providePresenter hands to Moxy; the binder then stores it in
     * presenter.
     */
    @Inject
    @JvmField
    var daggerPresenter: SimBalancePresenter? = null
    @InjectPresenter
    @JvmField
    var presenter: SimBalancePresenter? = null

    @Inject
    lateinit var vm: CarVMNew

    @Inject
    lateinit var rep: UnitRepo

    private var _binding: ActivitySimBalanceBinding? = null
    /**
     * Accessing binding before _binding is assigned in onCreate makes checkNotNull throw, and the
     * lazy keeps that first value.
     */
    private val binding by lazy { checkNotNull(_binding) }
    private var adapter: SimBalanceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySimBalanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = this.getColor(R.color.bg_main)
        // The casts throw if an extra is absent, so the activity must be launched through
        // getIntent with both values set.
        vin = intent.getStringExtra(EXTRA_VIN) as String
        val carName = intent.getStringExtra(EXTRA_NAME) as String
        val currentPageIndex = SharedPreferenceHelper(this).getCurrentPageIndex(unitId)
        val simStatus = SharedPreferenceHelper(this).simStatus
        val ownerStatus = SharedPreferenceHelper(this).getOwnerStatus(currentPageIndex)
        val alarmStatus = SharedPreferenceHelper(this).alarmStatus
        // Display mode of the adapter, derived from SIM and owner status
        val status = if (simStatus && !ownerStatus && alarmStatus || simStatus && !ownerStatus)
            3 else if (!ownerStatus) 2 else 1

        presenter?.init(vin)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; rows arrive from the balanceData observer below.
        adapter = SimBalanceAdapter(emptyList(), object : SimBalanceAdapter.OnSimCreditListener{
            override fun onCredit(simNumber : String, unitClass: String) {
                startActivity(SimCreditActivity.getIntent(this@SimBalanceActivity, simNumber, unitId, unitClass))
            }

            override fun onNewCredit(simNumber: String, tariff: TariffMonitoring, balance: String, type: String, dvrEnabled: Boolean) {
                val code = vm.balanceData.value?.status
                // A booked status pays for the existing request directly instead of opening the
                // booking screen.
                if (code is CarVMNew.Status.Booked) {
                    vm.buyBooked(code.requestId, "COMMUNICATION", vin, simNumber)
                } else {
                    var codeS = tariff.code
                    // With DVR enabled, the code is taken from the first option's tariff; first()
                    // throws if options is empty.
                    if (dvrEnabled) {
                        codeS = tariff.options.first().tariff.code
                    }
                    var optionService: String? = null
                    if (dvrEnabled) optionService = tariff.optionPrice
                    // The price is rounded to whole units with HALF_UP, so 149.5 becomes "150".
                    startActivity(SimBookTariffActivity.getIntent(this@SimBalanceActivity,
                        codeS!!, type, simNumber,
                        balance, optionService, tariff.price?.toBigDecimal()?.setScale(0, RoundingMode.HALF_UP).toString(), vin, tariff.service,
                        if(vm.balanceData.value!!.status is CarVMNew.Status.Booked) (vm.balanceData.value!!.status as CarVMNew.Status.Booked).requestId else null
                    ))
                }
            }

            override fun onUpdate() {
                // The refreshed balance comes back through balanceData, not as a return value.
                vm.sendBalanceRequest(unitId)
            }
        }, status, "", "")
        binding.recyclerView.adapter = adapter
        // Only owners receive SIM messages; the third element is the unit id, and messages for
        // other units are dropped.
        if (ownerStatus) {
            // launchWhenResumed defers registering the observer until the first resume, and the
            // observe call stays on the main thread.
            lifecycleScope.launchWhenResumed {
                withContext(Dispatchers.Main) {
                    vm.simMessage.observe(this@SimBalanceActivity) {
                        if (it.third == unitId) adapter?.update(list, it.first, it.second)
                    }
                }
            }
        }
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                vm.balanceData.observe(this@SimBalanceActivity) { data ->
                    list = data.simBalance
                    // Linked tariffs leave the option block as it was.
                    if (!data.isLinkedTariff) updateOptionalUi(data.status, data.tariff?.options?.firstOrNull()?.tariff)
                    // Booked codes are passed only while the status is Booked; otherwise the
                    // adapter gets an empty list.
                    adapter?.update(list, "", "", data.isLinkedTariff, Optional.ofNullable(data.tariff), if (vm.balanceData.value!!.status is CarVMNew.Status.Booked) (vm.balanceData.value!!.status as CarVMNew.Status.Booked).codes else listOf())
                }
            }
            // Every error emission shows the same fixed toast.
            vm._error.observe(this@SimBalanceActivity) { Toast.makeText(this@SimBalanceActivity, "Some error", Toast.LENGTH_SHORT).show() }
        }
        lifecycleScope.launchWhenResumed {
            // Each emitted string is opened as a VIEW intent.
            vm.openUrl.observe(this@SimBalanceActivity) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        }
        binding.tvCarNameBalance.text = getString(R.string.object_label) + carName
    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the foreground, so the data refreshes after the credit or booking
        // screens close.
        vm.getTariffData(vin, unitId)
    }

    /**
     * Left empty because the balance data reaches the screen through CarVMNew rather than through
     * the presenter.
     */
    override fun setSimInfo(simBalances: List<SimBalanceAVM>) {
    }

    @ProvidePresenter
    fun providePresenter() = daggerPresenter

    /**
     * Hides the option block when there is no option tariff; otherwise it fills in the description
     * bullets and the status-specific icon, text and pay action.
     */
    private fun updateOptionalUi(status: CarVMNew.Status, tariffMonitoring: TariffMonitoring?) {
        if(tariffMonitoring == null) {
            with(binding) {
                tvOptionTitle.visibility = View.GONE
                vgOption.visibility = View.GONE
            }
        } else {
            with(binding) {
                tvOptionTitle.visibility = View.VISIBLE
                vgOption.visibility = View.VISIBLE
                // Clearing first stops repeated emissions from stacking duplicate bullets.
                binding.vgDecs.removeAllViews()
                // Each ";"-separated part becomes its own bullet, so "A;B" yields "• A" and "• B".
                tariffMonitoring.description?.split(";")?.forEach {
                    val tv = TextView(this@SimBalanceActivity)
                    tv.text = "\u2022 $it"
                    tv.setTextColor(Color.parseColor("#7C8287"))
                    tv.textSize = 12f
                    vgDecs.addView(tv)
                }
                // Active and Inactive book the tariff code, Booked buys the existing request, and
                // Loading leaves the previous state untouched.
                when(status) {
                    is CarVMNew.Status.Active -> {
                        ivStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_active_dvr))
                        tvStatus.text = getString(R.string.active)
                        tvStatus.setTextColor(Color.parseColor("#29CD00"))
                        btnPay.setOnClickListener {
                            vm.book(tariffMonitoring.code!!, vin, "COMMUNICATION")
                        }
                    }
                    is CarVMNew.Status.Booked -> {
                        ivStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_booked))
                        tvStatus.text = getString(R.string.booked)
                        tvStatus.setTextColor(Color.parseColor("#FF6B00"))
                        btnPay.setOnClickListener { vm.buyBooked(status.requestId, "COMMUNICATION", vin) }
                    }
                    is CarVMNew.Status.Inactive -> {
                        ivStatus.setImageDrawable(resources.getDrawable(R.drawable.ic_non))
                        tvStatus.text = getString(R.string.non)
                        tvStatus.setTextColor(Color.parseColor("#FF2F52"))
                        binding.btnPay.setOnClickListener {
                            vm.book(tariffMonitoring.code!!, vin, "COMMUNICATION")
                        }
                    }
                    is CarVMNew.Status.Loading -> {}
                }
            }
        }
    }

    private fun setClickListeners(){
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    companion object {
        private const val EXTRA_VIN = "EXTRA_VIN"
        private const val EXTRA_NAME = "EXTRA_NAME"

        /**
         * Both extras are read unconditionally in onCreate.
         */
        fun getIntent(context: Context?, vin: String?, carName: String): Intent {
            val intent = Intent(context, SimBalanceActivity::class.java)
            intent.putExtra(EXTRA_VIN, vin)
            intent.putExtra(EXTRA_NAME, carName)
            return intent
        }
    }
}

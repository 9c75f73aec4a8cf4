/*
 * Hosts the Bluetooth key navigation graph and forwards calibration results to analytics. Its
 * fields are injected before super.onCreate, and analyticsViewModel is built from vmFactory on
 * first use, so updateAnalyticsBle works only after onCreate has run.
 */
package ru.priridex.key.ui.menu.controlbluetooth

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.models.AnalyticsBleParams
import ru.priridex.key.models.AnalyticsItem
import ru.priridex.key.services.ble.BleStarter
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.base.BaseActivity

/**
 * Host of the Bluetooth key screens (nav_graph_control_bluetooth): the permission gate, the BLE
 * service settings and the signal level calibration.
 */
class ControlBluetoothActivity : BaseActivity() {

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var unitRepo: UnitRepo

    @Inject
    lateinit var bleStarter: BleStarter

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Created on the first updateAnalyticsBle call and scoped to this activity, so later calls
     * reach the same instance.
     */
    private val analyticsViewModel by lazy {
        ViewModelProvider(this, vmFactory)[AnalyticsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first, so the fragments restored by super.onCreate find the fields set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // PermissionsFragment finds its nav controller through R.id.fragment_container in this
        // layout.
        setContentView(R.layout.activity_control_bluetooth)
    }

    /**
     * Reports the calibrated levels: the level measured at the car turns the guard off, the one
     * measured away from it turns the guard on.
     */
    fun updateAnalyticsBle(connectLevel: Int, disconnectLevel: Int) {
        val item = AnalyticsItem().apply {
            // Every report uses the same event, AnalyticsViewModel.thresholds; only the two levels
            // vary.
            event = AnalyticsViewModel.thresholds
            params = AnalyticsBleParams().apply {
                thresholdGuardOff = connectLevel
                thresholdGuardOn = disconnectLevel
            }
        }
        analyticsViewModel.updateAnalyticsBle(item)
    }
}

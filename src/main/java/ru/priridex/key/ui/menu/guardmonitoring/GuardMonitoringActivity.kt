/*
 * Hosts the guard monitoring tariff screens. onCreate reads the vin and the subscription and
 * monitoring flags from the intent, builds a service list from the flags, and sets a first
 * navigation graph on the fragment container's NavHostFragment. The view models are then created
 * and observed. The current tariff list from GuardMonitoringViewModel swaps the graph to the
 * booked or the active one, based on the status of its first entry. currentChosenGraph holds the
 * tag of the graph last set, so a graph is set only when it changes, and MessageChannel events
 * clear that tag and reload the tariffs.
 */
package ru.priridex.key.ui.menu.guardmonitoring

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.Session
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.models.CurrentTariffMonitoring
import ru.priridex.key.models.Message
import ru.priridex.key.services.DataController
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.utils.checkNetworkAndGoElseShowConnectionErrorDialog

class GuardMonitoringActivity : AppCompatActivity() {

    /**
     * Read from the SUBSCRIPTION extra in onCreate; together with monitoring it decides which
     * service names go with each tariff request.
     */
    private var subscription = false

    private var monitoring = false

    private lateinit var loadingView: View

    private lateinit var navHostFragment: NavHostFragment

    lateinit var guardMonitoringViewModel: GuardMonitoringViewModel

    private lateinit var analyticsViewModel: AnalyticsViewModel

    lateinit var vin: String

    private var currentTariffMonitoring: CurrentTariffMonitoring? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    private var container: FrameLayout? = null

    @Inject
    lateinit var api: Api

    /**
     * Tag of the graph last passed to setGraph, or empty when none is set. Each setGraph call is
     * guarded by this tag, so a repeated status does not reset the navigation back to the graph's
     * start.
     */
    private var currentChosenGraph: String = ""

    /**
     * Not injected; onCreate creates it before its first use.
     */
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    private var serviceList: List<String> = listOf()

    companion object {

        // Builds the launch intent. onCreate reads the flags back with getBooleanExtra defaulting
        // to false, and an empty vin makes it fall back to the first known car.
        @JvmStatic
        fun getIntent(
            context: Context,
            unitId: String,
            vin: String,
            subscription: Boolean? = false,
            monitoring: Boolean? = false
        ): Intent {
            return Intent(
                context,
                GuardMonitoringActivity::class.java
            )
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(SUBSCRIPTION, subscription)
                .putExtra(MONITORING, monitoring)
                .putExtra(EXTRA_VIN, vin)
        }

        private const val GRAPH_MONITORING_BOOKED = "GRAPH_MONITORING_BOOKED"
        private const val GRAPH_MONITORING_ACTIVE = "GRAPH_MONITORING_ACTIVE"
        private const val GRAPH_MONITORING_AFTER_SHOW = "GRAPH_MONITORING_AFTER_SHOW"
        private const val GRAPH_MONITORING = "GRAPH_MONITORING"

        private const val BOOKED = "BOOKED"
        private const val ACTIVE = "ACTIVE"
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        private const val SUBSCRIPTION = "SUBSCRIPTION"
        private const val MONITORING = "MONITORING"
        private const val EXTRA_VIN = "EXTRA_VIN"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        sharedPreferenceHelper = SharedPreferenceHelper(this)
        // The flag is saved as true just before it is read below, so outside demo mode the
        // after-show graph is the one set here.
        sharedPreferenceHelper.saveShowMonitoringTariff(true)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Fills the @Inject fields, which must be ready before initializationViewModels uses
        // vmFactory and analyticsBleRepo.
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_guard_monitoring)

        loadingView = findViewById(R.id.loadingView)
        currentTariffMonitoring = CurrentTariffMonitoring()
        vin = intent.getStringExtra(EXTRA_VIN) ?: ""
        subscription = intent.getBooleanExtra(SUBSCRIPTION, false)
        monitoring = intent.getBooleanExtra(MONITORING, false)
        // Example: monitoring true with subscription false gives [MONITORING]; both true gives
        // [SUBSCRIPTION, MONITORING]; neither gives an empty list.
        serviceList = if (monitoring && subscription) {
            listOf(SUBSCRIPTION, MONITORING)
        } else if (monitoring) {
            listOf(MONITORING)
        } else if (subscription) {
            listOf(SUBSCRIPTION)
        } else listOf()
        // This fallback needs DataController to hold at least one car whose first entry is a
        // CarAVM; otherwise the index or the cast throws.
        if (vin.isEmpty()) {
            vin = (DataController.controllerInstance.cars[0] as CarAVM).vin
        }
        container = findViewById(R.id.fragment_container)
        navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val showTariff = sharedPreferenceHelper.getShowMonitoringTariff()
        if (showTariff) {
            // In demo mode neither branch calls setGraph.
            if (!Session.isDemo && currentChosenGraph != GRAPH_MONITORING_AFTER_SHOW) {
                navHostFragment.findNavController()
                    .setGraph(R.navigation.nav_graph_guard_monitoring_after_show)
                currentChosenGraph = GRAPH_MONITORING_AFTER_SHOW
            }
        } else {
            if (!Session.isDemo && currentChosenGraph != GRAPH_MONITORING) {
                navHostFragment.findNavController().setGraph(R.navigation.nav_graph_guard_monitoring)
                currentChosenGraph = GRAPH_MONITORING
            }
        }

        initializationViewModels()
        createObservers(vin)
    }

    private fun initializationViewModels() {
        guardMonitoringViewModel =
            ViewModelProvider(this, vmFactory)[GuardMonitoringViewModel::class.java]

        guardMonitoringViewModel.vin = this.vin
        guardMonitoringViewModel.initCarList()

        // The provider calls this anonymous factory only when no AnalyticsViewModel is stored for
        // this activity yet; otherwise it returns the existing instance.
        analyticsViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                    return AnalyticsViewModel(analyticsBleRepo) as T
                }
            })[AnalyticsViewModel::class.java]
    }

    private fun createObservers(vin: String) {
        // This local list follows the same rule as the field and shadows it; the MessageChannel
        // lambda below captures this local.
        val serviceList = if (monitoring && subscription) {
            listOf(SUBSCRIPTION, MONITORING)
        } else if (monitoring) {
            listOf(MONITORING)
        } else if (subscription) {
            listOf(SUBSCRIPTION)
        } else listOf()
        guardMonitoringViewModel.getTariffListWithCurrentTariff(vin, serviceList)
        guardMonitoringViewModel.error.observe(this) { message ->
            Toast.makeText(
                this,
                message,
                Toast.LENGTH_LONG
            ).show()
        }
        // A booked tariff with a price of zero needs no payment, so the activity closes; any other
        // price opens the pay widget.
        guardMonitoringViewModel.isBookTariff.observe(this) {
            if (guardMonitoringViewModel.currentPrice == 0f) {
                finish()
            } else {
                guardMonitoringViewModel.initPayWidget(this)
            }
        }

        MessageChannel.observe(this) { (type) ->
            when (type) {
                Message.Type.MESSAGE_EVENT, Message.Type.STATUS_CHANGED, Message.Type.TARIFF_STATUS_CHANGED -> {
                    // Clearing the tag makes the next current-tariff emission call setGraph again,
                    // even if the status has not changed.
                    currentChosenGraph = ""
                    guardMonitoringViewModel.getTariffListWithCurrentTariff(vin, serviceList)
                }
                else -> Unit
            }
        }

        guardMonitoringViewModel.getCurrentTariffListMain(vin, serviceList)

        guardMonitoringViewModel.getCurrentTariffMain(vin).observe(this) {
            // An empty list keeps the loading view shown and the graph unchanged. A status other
            // than BOOKED or ACTIVE hides the loading view but keeps the current graph.
            if (it.isNotEmpty()) {
                loadingView.visibility = View.GONE
                when {
                    it[0].status.equals(BOOKED) -> {
                        if (currentChosenGraph != GRAPH_MONITORING_BOOKED) {
                            navHostFragment.findNavController()
                                .setGraph(R.navigation.nav_graph_guard_monitoring_booked)
                            currentChosenGraph = GRAPH_MONITORING_BOOKED
                        }
                    }
                    it[0].status.equals(ACTIVE) -> {
                        if (currentChosenGraph != GRAPH_MONITORING_ACTIVE) {
                            navHostFragment.findNavController()
                                .setGraph(R.navigation.nav_graph_active)
                            currentChosenGraph = GRAPH_MONITORING_ACTIVE
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back navigation runs only inside the callback passed to
        // checkNetworkAndGoElseShowConnectionErrorDialog.
        checkNetworkAndGoElseShowConnectionErrorDialog {
            super.onBackPressed()
        }
    }
}

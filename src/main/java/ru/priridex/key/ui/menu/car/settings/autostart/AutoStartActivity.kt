/*
 * Shows the autostart settings as tabbed pages. The uiSettings flags of the first security object
 * decide which of the schedule, duration and comfort pages exist. Their titles and fragments feed
 * a ViewPager2 adapter and a TabLayoutMediator. After that, an activity-scoped ValetViewModel is
 * created and starts loading settings for the VIN and unit id. Any error it reports opens a dialog
 * that closes the activity. Callers launch the screen through start, which puts both ids into the
 * intent.
 */
package ru.priridex.key.ui.menu.car.settings.autostart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.AndroidInjection
import java.net.UnknownHostException
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.databinding.ActivityAutoStartBinding
import ru.priridex.key.services.DataController
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle
import ru.priridex.key.ui.menu.car.settings.unit.AutoStartDurationFragment
import ru.priridex.key.ui.menu.valet.ValetViewModel

class AutoStartActivity : BaseActivityStatusBar() {

  @Inject
  lateinit var vmFactory: ViewModelProvider.Factory
  @JvmField
  @Inject
  var repository: AppRepository? = null
  private var _binding: ActivityAutoStartBinding? = null
  private val binding get() = checkNotNull(_binding)
  private lateinit var valetViewModel: ValetViewModel

  /**
   * Comes from the intent or from the first car, and is passed to every page and to loadSettings.
   */
  var unitId = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    _binding = ActivityAutoStartBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Injection runs before repository and vmFactory are first read below; moving it after those
    // reads would leave them null or uninitialized.
    AndroidInjection.inject(this)

    // Only the first security object is consulted; each page below exists only if its flag is
    // present, so with none of the three the pager has no pages.
    val hasSchedule = repository!!.securityObjects[0].uiSettings.contains("AutostartSchedule")
    val hasDuration = repository!!.securityObjects[0].uiSettings.contains("AutostartDuration")
    val hasComfort = repository!!.securityObjects[0].uiSettings.contains("AutostartComfort")
    val hasComfortTemperature = repository!!.securityObjects[0].uiSettings.contains("AutostartComfortTemperature")
    val hasComfortVoltage = repository!!.securityObjects[0].uiSettings.contains("AutostartComfortVoltage")

    binding.ivBack.setOnClickListener {
      finish()
    }

    var vin = intent.getStringExtra(EXTRA_VIN) ?: ""
    unitId = intent.getStringExtra(EXTRA_UNIT_ID) ?: ""

    // Without a VIN in the intent, fall back to the first car
    if (vin.isEmpty()) {
      vin = DataController.controllerInstance.cars[0].vin
      // unitId is replaced as well, even if the intent carried one, so VIN and unit id both come
      // from the first car.
      unitId = DataController.controllerInstance.cars[0].unitId
    }

    // Titles and fragments are appended in pairs, so index i in both lists describes the same tab,
    // in the order schedule, duration, comfort.
    val titles = ArrayList<String?>()
    val fragments = ArrayList<Fragment>()

    if (hasSchedule) {
      titles.add(getString(R.string.settings_auto_start_schedule))
      fragments.add(AutoStartSchedulerFragment.newInstance(unitId))
    }
    if (hasDuration) {
      titles.add(getString(R.string.settings_auto_start_duration))
      fragments.add(AutoStartDurationFragment.newInstance(vin, unitId))
    }
    if (hasComfort) {
      titles.add(getString(R.string.settings_auto_start_comfort))
      fragments.add(AutoStartComfortFragment.newInstance(unitId, vin, hasComfortVoltage, hasComfortTemperature,))
    }

    // The adapter hands out the prebuilt instances rather than building a new fragment per
    // position.
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount(): Int {
        return titles.size
      }

      override fun createFragment(position: Int): Fragment {
        return fragments[position]
      }
    }

    // Runs for each tab on attach; with user input disabled on the pager, tab taps are the only
    // way to change pages.
    TabLayoutMediator(binding.tabs, binding.viewPager) { tab, i ->
      tab.setText(titles[i])
      binding.viewPager.setCurrentItem(tab.position, true)
      binding.viewPager.isUserInputEnabled = false
    }.attach()

    initializationViewModels()
    // Must follow initializationViewModels, which assigns the lateinit valetViewModel used there.
    createObservers(vin)
  }

  private fun initializationViewModels() {
    // Scoped to this activity; the comfort fragment asks the activity's provider for the same
    // class, so it receives this instance when it already exists.
    valetViewModel = ViewModelProvider(this, vmFactory)[ValetViewModel::class.java]
  }

  private fun createObservers(vin: String) {
    // Settings are always loaded, while the autostart command request is skipped in demo mode.
    valetViewModel.loadSettings(null, vin, unitId)
    if (!Session.isDemo) {
      valetViewModel.getSettingsAutoStartCommand()
    }

    // Every branch shows a one-button dialog whose action finishes the activity; the message check
    // runs before the UnknownHostException type check.
    valetViewModel.error.observe(this) {
        if (it.message.equals("COMMAND_UNDEFINED_ERROR")) {
          DialogSimpleNotificationWithTitle(
            getString(R.string.something_went_wrong),
            getString(R.string.try_again),
            { finish() },
            getString(R.string.name_btn_ok),
            ""
          ).showDialog(this)
        } else if (it is UnknownHostException) {
          DialogSimpleNotificationWithTitle(
            getString(R.string.warning),
            getString(R.string.not_connect_internet),
            { finish() },
            getString(R.string.name_btn_ok),
            ""
          ).showDialog(this)
        } else {
          DialogSimpleNotificationWithTitle(
            getString(R.string.warning),
            it.message.toString(),
            { finish() },
            getString(R.string.name_btn_ok),
            ""
          ).showDialog(this)
        }
    }
  }

  companion object {
    const val EXTRA_VIN = "EXTRA_VIN"
    const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
    /**
     * An empty VIN here makes onCreate fall back to the first car.
     */
    fun start(context: Context, vin: String, unitId: String){
      context.startActivity(Intent(context, AutoStartActivity::class.java).apply {
        putExtra(EXTRA_VIN, vin)
        putExtra(EXTRA_UNIT_ID, unitId)
      })
    }
  }
}

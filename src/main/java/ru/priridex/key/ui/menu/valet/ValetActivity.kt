/*
 * Runs the valet-mode screen for one car. It reads the VIN and unit id from its launch intent and
 * asks ValetViewModel to load settings, then watches the view model's LiveData. When settings
 * arrive, buildRequest either keeps the supported VALET setting in a one-unit request or moves to
 * the no-code screen. saveSetting writes a code into that request and hands it back to the view
 * model. Any error from the view model shows a dialog whose button closes the activity.
 */
package ru.priridex.key.ui.menu.valet

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import dagger.android.AndroidInjection

import java.net.UnknownHostException

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.ui.base.BaseActivity
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle

class ValetActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            val intent = Intent(context, ValetActivity::class.java)
            intent.putExtra("KEY_CAR_VIN", vin)
            intent.putExtra("KEY_CAR_UNIT_ID", unitId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getIntent(context: Context?, vin: String): Intent {
            return Intent(context, ValetActivity::class.java).putExtra("KEY_CAR_VIN", vin)
        }
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    lateinit var valetViewModel: ValetViewModel
    private var container: FrameLayout? = null
    /**
     * Assigned only in buildRequest, so saveSetting needs at least one settings list to have been
     * delivered first, or reading this lateinit field throws.
     */
    lateinit var settingsRequestResponce: SettingRequestResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Must run before initializationViewModels, which reads the injected vmFactory.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_valet)
        // A missing extra becomes an empty string rather than null before it is passed to the view
        // model.
        val vin = intent.getStringExtra("KEY_CAR_VIN") ?: ""
        val unitId = intent.getStringExtra("KEY_CAR_UNIT_ID") ?: ""
        container = findViewById(R.id.fragment_container)
        // The view model must exist before createObservers calls into it.
        initializationViewModels()
        createObservers(vin, unitId)
    }


    fun createObservers(vin: String, unitId: String) {
        // The loads start before the observers are attached; LiveData gives an observer its
        // current value when it registers, so a value set in between is not lost.
        valetViewModel.loadSettings(settingFilter = null, vin = vin, unitId = unitId)
        valetViewModel.getSettingExetutingCommands(showDialog = null)
        valetViewModel.error.observe(this,  {
            // This message gets a generic retry dialog; every other error shows its own text. In
            // both branches, OK finishes the activity.
            if (it.message.equals("COMMAND_UNDEFINED_ERROR")) {
                DialogSimpleNotificationWithTitle(
                    "Что-то пошло не так",
                    "Попробуйте ещё раз",
                    {
                        finish()
                    },
                    getString(R.string.name_btn_ok),
                    ""
                )
                    .showDialog(this)
            } else {
                // A failed DNS lookup is shown as the no-internet string; for other errors a null
                // message prints as "null".
                val errorMessage = if (it is UnknownHostException) {
                    getString(R.string.not_connect_internet)
                } else {
                    it.message.toString()
                }

                DialogSimpleNotificationWithTitle(
                    "Внимание!",
                    errorMessage,
                    {
                        finish()
                    },
                    getString(R.string.name_btn_ok),
                    ""
                )
                    .showDialog(this)
            }
        })
        valetViewModel.settigsList.observe(this,  {
            buildRequest(vin = vin, settingsList = it!!)
        })
        valetViewModel.showStateDialog.observe(this,  {
        })
    }

    fun saveSetting(code: String) {
        // Safe calls skip the write if a level is null, for example when no supported VALET item
        // was kept, but the save below is still sent. An empty list at any level throws on get(0).
        settingsRequestResponce.unitParams?.get(0)?.settingsList?.get(0)
            ?.paramList?.get(0)?.value = code
            valetViewModel.saveValetSettings(settingsRequestResponce)
    }

    fun buildRequest(vin: String, settingsList: List<SettingResponseItem>) {
        // Rebuilt on each settings emission, replacing the previous request.
        settingsRequestResponce = SettingRequestResponse()
        val response = SettingResponseItem()
        for (item in settingsList) {
            // One response item is shared across all units; its unitId comes from the unit whose
            // supported VALET item is kept, and a later VALET match replaces settingsList.
            val list = item.settingsList
            if (list != null) {
                for (item2 in list) {
                    if (item2.code.equals("VALET")) {
                        // A missing param list or first param counts as unsupported and leads to
                        // the no-code screen.
                        val inConfiguration = item2.paramList?.firstOrNull()?.supportedInConfiguration ?: false
                        if (inConfiguration) {
                            val settings: MutableList<SettingsItem> = ArrayList()
                            settings.add(item2)
                            response.unitId = item.unitId
                            response.settingsList = settings
                        } else {
                            // Valet setting isn't supported with a code: switch to the no-code screen
                            val navController = Navigation.findNavController(this, R.id.fragment_container)
                            val direction =
                                WithCodeValetFragmentDirections.actionWithCodeFragmentToWithoutCodeFragment()
                            // Navigates only when the current destination has this action, so a
                            // second unsupported match, or already being on the no-code screen,
                            // does not make navigate throw.
                            if (navController.currentDestination?.getAction(direction.actionId) != null) {
                                navController.navigate(direction)
                            }
                        }
                    }
                }
            }
        }
        settingsRequestResponce.vin = vin
        val units: MutableList<SettingResponseItem> = ArrayList()
        // There is always exactly one unit, even when no VALET item was kept; its unitId and
        // settingsList then keep their defaults.
        units.add(response)
        settingsRequestResponce.unitParams = units
    }

    private fun initializationViewModels() {
        // The instance is scoped to this activity, so the same view model is returned after a
        // configuration change.
        valetViewModel = ViewModelProvider(this, vmFactory)
            .get(ValetViewModel::class.java)
    }
}

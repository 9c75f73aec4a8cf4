/*
 * Hosts one car's screen: it reads a unit id, a VIN and two flags from the launching intent and
 * puts either a control fragment or a location fragment in the content area. Button gestures,
 * service-mode dialogs, SOS navigation and rating callbacks are handed on to CarVM or StartVM.
 * LiveData from CarVM drive a progress indicator, closing on empty data and a low-balance warning,
 * and MessageChannel events trigger reloads. The HTTP-error and rate observers set up in onCreate
 * dereference carVM, which only onResume assigns, so they rely on onResume having run by the time
 * that block executes.
 */
package ru.priridex.key.ui.car

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.priridex.key.Application
import ru.priridex.key.R
import ru.priridex.key.common.VerificationState
import ru.priridex.key.data.AppRepository
import ru.priridex.key.databinding.CommandHoldOnBinding
import ru.priridex.key.helpers.observe
import ru.priridex.key.models.Command
import ru.priridex.key.models.Message
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.ui.rate_app.RateAppDialog
import ru.priridex.key.ui.rate_app.Storage
import ru.priridex.key.ui.start.StartVM
import ru.priridex.key.ui.sos.info.SosInfoActivity
import ru.priridex.key.ui.sos.order.SosOrderActivity
import ru.priridex.key.ui.sos.status.SosStatusActivity
import ru.priridex.key.utils.FormatUtils
import ru.priridex.key.utils.RingingUtils

class CarActivity : BaseActivityStatusBar(), RateAppDialog.ClickListener {

    /**
     * Only the rating callback in clicked uses it, to send scores.
     */
    @Inject lateinit var cVM: StartVM
    /**
     * Assigned once in onResume; its isInitialized check there marks that the observers have
     * already been registered.
     */
    lateinit var carVM: CarVM
    /**
     * Set from the intent and again by onMapClick; when the back stack is empty, onBackPressed
     * finishes the activity if it is true.
     */
    private var openMap: Boolean = false
    private var unitId: String? = null
    /**
     * Decides whether backing out of the location fragment closes the activity or returns to the
     * control fragment.
     */
    private var fromCarFragment: Boolean = false
    /**
     * Latch set on the first HTTP 400, so later 400 responses neither reopen the warning nor
     * reload again.
     */
    var isErr: Boolean = false
    /**
     * Kept so that a new short touch dismisses the previous hint before showing another.
     */
    private var hintDialog: DialogFragment? = null
    /**
     * Set when the low-balance path shows its dialog; while it is non-null that path shows no
     * second one.
     */
    private var balanceWarningDialog: BalanceWarningDialog? = null
    @Inject @JvmField var repository: AppRepository? = null

    /**
     * Percent threshold for the next haptic pulse during a hold; it is reset to 0 when the hold
     * ends.
     */
    private var nextVibraStep: Int = 0

    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    private var vin: String? = null

    /**
     * Positions compared with the index picked in the single-choice list of dialogServiceSetDate,
     * so their order must match that list.
     */
    object Item {
        const val _30_MINUTES = 0
        const val _1_HOUR = 1
        const val _2_HOURS = 2
        const val CUSTOM = 3
    }

    /**
     * The toolbar up arrow goes through the same back logic as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        onBackPressed()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = resources.getColor(R.color.bg_main, null)
        }
        // The literal key "openMap" must match the one written in start.
        openMap = intent.getBooleanExtra("openMap", false)
        fromCarFragment = intent.getBooleanExtra(KEY_FROM_CAR_FRAGMENT, false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Injection runs after super.onCreate, so cVM, repository and vmFactory cannot be used
        // before this line.
        AndroidInjection.inject(this)
        // The observers inside are registered only once the lifecycle reaches STARTED, not during
        // onCreate itself.
        lifecycleScope.launchWhenStarted {
            withContext(Dispatchers.Main){
                // RATE APP
                carVM.rateApp.observe(this@CarActivity) {
                    // Each rateApp emission builds a new rating dialog in postponed status.
                    RateAppDialog(this@CarActivity, this@CarActivity)
                        .onCreateDialog(RateAppDialog.RateDialogNum.DIALOG1, RateAppDialog.RateStatusNum().POSTPONE)
                }
                carVM.errorHTTP.observe(this@CarActivity) {
                    if (it != null)
                        // Only the first HTTP 400 is handled here. It opens the balance warning, but
                        // only when a unitId was passed in the intent, and then reloads the data once.
                        if (it == 400 && !isErr) {
                            isErr = true
                            unitId?.let { u ->
                                val dialog = BalanceWarningDialog(repository?.getAccountInfo()?.phone.toString(), u, repository?.getAccountInfo()?.firstName)
                                dialog.show(supportFragmentManager, null)
                            }
                            // The reload runs even when unitId is null, although the dialog above
                            // is skipped in that case.
                            carVM.loadData(unitId)
                        }
                }
            }
        }
        unitId = intent.getStringExtra(KEY_CAR_UNIT_ID)
        vin = intent.getStringExtra(KEY_CAR_VIN)
        // With openMap the map is shown straight away and no ControlFragment is ever created.
        if (openMap) {
            onMapClick()
        } else {
            val bundle = Bundle()
            bundle.putString(KEY_CAR_UNIT_ID, unitId)
            bundle.putString(KEY_CAR_VIN, vin)
            // The control fragment replaces the content without a back stack entry, so it is the
            // root screen.
            supportFragmentManager.beginTransaction().replace(
                android.R.id.content,
                ControlFragment().apply { arguments = bundle }
            ).commit()
        }
    }

    /**
     * A short touch only explains the command; it hides the hold overlay and shows a
     * non-cancelable hint instead of executing anything.
     */
    fun onShortTouchControlBtn(command: Command, holdOnBinding: CommandHoldOnBinding) {
        holdOnBinding.root.visibility = View.GONE
        hintDialog?.dismiss()
        CommandHintDialogFragment().apply {
            command.handPress = true
            setCommand(command)
            isCancelable = false
            show(supportFragmentManager, "commandHintDialogFragment")
            this@CarActivity.hintDialog = this
        }
    }

    /**
     * A long touch runs the command at once, marking it as a hand press, after a haptic pulse.
     */
    fun onLongTouchControlBtn(command: Command, vm: CarVM, holdOnBinding: CommandHoldOnBinding) {
        RingingUtils.vibrate(this, 300L, 255)
        holdOnBinding.root.visibility = View.GONE
        command.handPress = true
        vm.doCommand(command)
    }

    /**
     * Gives one pulse each time percent passes the threshold, which grows by 33 (integer 100/3).
     * For example, 10 pulses and sets 33, 20 does nothing, 34 pulses and sets 66, 67 pulses and
     * sets 99, and 100 pulses and sets 132, so a full hold gives four pulses.
     */
    fun onHoldControlBtn(percent: Int, holdOnBinding: CommandHoldOnBinding) {
        if (percent <= 0) {
            holdOnBinding.root.visibility = View.GONE
            holdOnBinding.progressBar.progress = 0
            nextVibraStep = 0
        } else {
            holdOnBinding.root.visibility = View.VISIBLE
            holdOnBinding.progressBar.setProgress(percent, true)
            if (percent > nextVibraStep) {
                RingingUtils.vibrate(this, 100L, 100)
                nextVibraStep += 100 / 3
            }
        }
    }

    /**
     * The status lookup runs in a lifecycle coroutine, and each state opens a different SOS
     * screen. VIN and guardUnitId come from the current info value and may be null.
     */
    fun onSosClick(vm: CarVM) {
        lifecycleScope.launchWhenCreated {
            when (vm.getSosStatus()) {
                VerificationState.NON -> SosInfoActivity.start(this@CarActivity, vm.info.value?.vin)
                VerificationState.PROCESSING -> SosStatusActivity.start(
                    this@CarActivity,
                    vm.info.value?.vin,
                    true
                )
                VerificationState.VERIFIED -> SosOrderActivity.start(
                    this@CarActivity,
                    vm.info.value?.guardUnitId,
                    vm.info.value?.vin
                )
            }
        }
    }

    /**
     * Only ServiceTimeException has its own text; any other throwable gives null, so the caller
     * chooses the fallback.
     */
    fun resolveErrorMessage(throwable: Throwable): String? =
        when (throwable) {
            is CarVM.ServiceTimeException -> getString(R.string.error_wrong_service_time)
            else -> null
        }

    /**
     * The entry name "LocationFragment" is what onBackPressed checks. The ids are read from the
     * intent again rather than from the fields.
     */
    fun onMapClick() {
        openMap = true
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, LocationFragment.newInstance(intent?.getStringExtra(KEY_CAR_VIN),
                intent?.getStringExtra(KEY_CAR_UNIT_ID)))
            .addToBackStack("LocationFragment")
            .commit()
    }

    /**
     * Offers preset service-mode end times or a custom date and time, and passes the resulting
     * moment to doCommandServiceOn.
     */
    fun dialogServiceSetDate(vm: CarVM) {
        val adapter = ArrayAdapter(this, R.layout.item_dialog_period, resources.getStringArray(R.array.periods))
        // Starts at 0 to match the preselected row, so pressing OK without a tap picks 30 minutes.
        var item = 0
        val setServiceState = { calendar: Calendar ->
            vm.doCommandServiceOn(calendar.time)
        }

        AlertDialog.Builder(this, R.style.AppTheme_PeriodDialog)
            .setTitle(R.string.set_period)
            .setSingleChoiceItems(adapter, 0) { di, element -> item = element }
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val calendar = Calendar.getInstance()
                // Each preset adds to the current time. At 14:20, for example, picking 1 hour
                // sends 15:20.
                when (item) {
                    Item._30_MINUTES -> {
                        calendar.add(Calendar.MINUTE, 30)
                        setServiceState(calendar)
                    }
                    Item._1_HOUR -> {
                        calendar.add(Calendar.HOUR_OF_DAY, 1)
                        setServiceState(calendar)
                    }
                    Item._2_HOURS -> {
                        calendar.add(Calendar.HOUR_OF_DAY, 2)
                        setServiceState(calendar)
                    }
                    Item.CUSTOM -> {
                        DatePickerDialog(
                            this,
                            R.style.TimePicker,
                            { view, year, month, dayOfMonth ->
                                calendar.set(Calendar.YEAR, year)
                                calendar.set(Calendar.MONTH, month)
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                                // Ten minutes are added to the current time of day, so the time
                                // picker opens at now plus 10 minutes unless the user changes it.
                                calendar.add(Calendar.MINUTE, 10)
                                TimePickerDialog(
                                    this,
                                    R.style.TimePicker,
                                    { view, hourOfDay, minute ->
                                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                                        calendar.set(Calendar.MINUTE, minute)
                                        // The chosen hour and minute replace the default, and the
                                        // calendar then carries the picked date and time.
                                        setServiceState(calendar)
                                    },
                                    calendar.get(Calendar.HOUR_OF_DAY),
                                    calendar.get(Calendar.MINUTE),
                                    true
                                ).show()
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        ).show()

                    }
                }
            }
            .show()
    }

    fun dialogServiceStop(vm: CarVM) {
        // The message names the scheduled end only when valetFinish is known.
        val message = if (vm.valetFinish == null)
            getString(R.string.turn_off_message)
        else
            getString(R.string.turn_off_message_with_date, FormatUtils.formatDateTime(vm.valetFinish))

        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(message)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.yes) { _, _ ->
                vm.doCommandServiceOff()
            }
            .show()
    }

    /**
     * If the top entry is the location fragment, the activity finishes when it came from the car
     * fragment and otherwise pops back. With an empty stack, map mode finishes and other modes use
     * the default behaviour.
     */
    override fun onBackPressed() {
        val index = supportFragmentManager.backStackEntryCount - 1
        if (index > -1) {
            if (supportFragmentManager.getBackStackEntryAt(index).name == "LocationFragment") {
                if (fromCarFragment)
                    finish()
                else
                    supportFragmentManager.popBackStack()
            }

        } else {
            if (openMap)
                finish()
            else
                super.onBackPressed()
        }
    }

    /**
     * RATE_STATUS is always set to NOT_SHOW first, and only DISMISS overwrites it with rejOrNewer.
     */
    override fun clicked(rateChosen: Int, dialog: RateAppDialog.RateDialogNum, comment: String, rejOrNewer: String) {
        Storage.saveString(Application.context, "RATE_STATUS", RateAppDialog.RateStatusNum().NOT_SHOW)
        when (dialog) {
            RateAppDialog.RateDialogNum.DIALOG1_1 -> {
                // In the first dialogs a score is sent only for a rating of 5, with the flag true.
                if (rateChosen==5)
                    cVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, true, rateChosen)
            }
            RateAppDialog.RateDialogNum.DIALOG1 -> {
                if (rateChosen==5)
                    cVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, true, rateChosen)
            }
            RateAppDialog.RateDialogNum.DIALOG2 -> {
                // The second dialog sends any rating, with the flag false.
                cVM.sendRateScore(RateAppDialog.RateStatusNum().SCORE, comment, false, rateChosen)
            }

            // The third dialog sends nothing; only the status saved above applies.
            RateAppDialog.RateDialogNum.DIALOG3 -> {

            }
            RateAppDialog.RateDialogNum.NEVER -> {
                cVM.sendRateScore(RateAppDialog.RateStatusNum().REFUSE, comment, false)
            }
            RateAppDialog.RateDialogNum.DISMISS -> {
                Storage.saveString(Application.context, "RATE_STATUS", rejOrNewer)
                cVM.sendRateScore(rejOrNewer, comment, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the foreground, so vm.loadData runs again each time;
        // the observers below are registered only on the first resume.
        val vm = ViewModelProvider(this, vmFactory).get(CarVM::class.java)
        vm.loadData(unitId)
        if (this::carVM.isInitialized) return
        observe(vm.isLoading) {
            if (it == true) showProgress()
            else hideProgress()
        }
        observe(vm.isEmpty) {
            if (it == true) {
                onBackPressed()
            }
        }

        // Read once when the observers are set up, so a later change to balance_enable has no
        // effect until the activity is created again.
        val isEnabled = Storage.getBoolean(this, "balance_enable") as Boolean
        observe(vm.lowBalanceSim) { data ->
            if (data != null && isEnabled) {
                unitId?.let { u ->
                    vm.mGetMonitoringOptions.observe(this) {
                        // The dialog is shown only when monitoring is off and no warning has been
                        // opened yet by this path.
                        if (!it.monitoring && balanceWarningDialog == null) {
                            BalanceWarningDialog(data.phone, u, vm.info.value?.name).apply {
                                balanceWarningDialog = this
                            }.show(supportFragmentManager, null)
                        }
                    }
                }
                // The options are requested by VIN; the mGetMonitoringOptions observer above
                // decides on the dialog.
                vin?.let {
                    vm.getMonitoringOptions(it)
                }
            }
        }

        // carVM is assigned only after the lowBalanceSim observer is set up; that lambda reads vm, as
        // a value kept over a rotation reaches it at once.
        carVM = vm
        MessageChannel.observe(this) {
            // A status change reloads only when the message belongs to the car shown here.
            if (it.type == Message.Type.STATUS_CHANGED && it.unitId == carVM.info.value?.guardUnitId) carVM.loadData(unitId)
            // These message types flag a socket update by posting false to dataSocketUpdate;
            // postValue delivers it on the main thread.
            if (it.type == Message.Type.MESSAGE_EVENT ||
                it.type == Message.Type.STATUS_CHANGED ||
                it.type === Message.Type.SERVICE_MODE_SCHEDULE_CHANGED ||
                it.type === Message.Type.COMMAND_RESULT ||
                it.type === Message.Type.AUTOSTART_SCHEDULE_CHANGED ||
                it.type === Message.Type.SECURITY_OBJECT_CHANGED) carVM.dataSocketUpdate.postValue(false)
        }

    }

    companion object {

        /**
         * Intent keys shared by start and the reads in onCreate and onMapClick.
         */
        private const val KEY_CAR_UNIT_ID = "KEY_CAR_UNIT_ID"
        private const val KEY_CAR_VIN = "KEY_CAR_VIN"
        private const val KEY_FROM_CAR_FRAGMENT = "KEY_FROM_CAR_FRAGMENT"

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun start(context: Context, unitId: String? = null, vin: String? = null, openMap: Boolean? = false, fromCarFragment: Boolean = false) {
            val starter = Intent(context, CarActivity::class.java).apply {
                putExtra("openMap", openMap)
                putExtra(KEY_FROM_CAR_FRAGMENT, fromCarFragment)
                // Null ids are left out of the intent, so getStringExtra later returns null for
                // them.
                unitId?.let { putExtra(KEY_CAR_UNIT_ID, unitId) }
                vin?.let { putExtra(KEY_CAR_VIN, vin) }
                // NEW_TASK lets a context that is not an activity start this screen.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(starter)
        }
    }
}

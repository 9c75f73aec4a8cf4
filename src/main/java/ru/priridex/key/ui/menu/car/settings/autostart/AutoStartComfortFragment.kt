/*
 * Edits the autostart comfort conditions of one unit: temperature and voltage thresholds, each
 * with an enable switch. Settings arrive through settigsList of the activity-scoped
 * ValetViewModel. getAutostartSettings picks the REM_START_CONDITION item, and updateWidgets maps
 * its four named params onto the switches and sliders. User edits build up in the state fields,
 * and saveSettings writes them back into the same param objects before sending them through
 * saveAutostartSettings. The commandSetAutostartInProgress and error observers then drive the
 * spinner and the Save button. The temperature slider indexes supportedValues, while the voltage
 * slider moves in 0.2 V steps from min.
 */
package ru.priridex.key.ui.menu.car.settings.autostart

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.priridex.key.R
import ru.priridex.key.api.models.setting.ParamItem
import ru.priridex.key.api.models.setting.SettingRequestResponse
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.api.models.setting.SettingsItem
import ru.priridex.key.data.Session
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentAutoStartComfortBinding
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationTitleTwoBtnTwoFunc
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle
import ru.priridex.key.ui.menu.valet.ValetViewModel

/**
 * Argument bundle keys: vin under ARG_PARAM1 and unitId under ARG_PARAM2, written by newInstance.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AutoStartComfortFragment : Fragment(){

    private var vin: String? = null
    private var unitId: String? = null

    /**
     * Decide whether the temperature and voltage tabs are shown; read from the arguments in
     * onCreate.
     */
    private var voltage:Boolean = false
    private var temperature:Boolean = false


    /**
     * Assigned in updateWidgets before updateTemperatureWidgets runs, because the progress change
     * made there reaches onProgressChanged, which reads supportedValues from this field.
     */
    lateinit var tempParam: ParamItem

    /**
     * Set only by the slider listeners; saveSettings checks isInitialized before copying them into
     * the params.
     */
    lateinit var currentTempValue:String
    lateinit var currentVoltageString:String

    /**
     * Written into TEMPERATURE_ENABLED and VOLTAGE_ENABLED on save; once the dialog is armed, a
     * checked switch counts only after the confirming callback sets it.
     */
    private var stateSwitchTemp = false
    private var stateSwitchVolt = false

    /**
     * The last value reported by each slider listener; Save is enabled only on a change from it,
     * and while it is null, no report enables Save.
     */
    var lastStateProgressTempValue:String? = null
    var lastStateProgressVoltValue:String? = null

    /**
     * Stay false until updateWidgets has applied the matching ENABLED param; the switch change
     * made there happens before the flag is set, so loading a checked state shows no warning.
     */
    private var showDialogTemp = false
    private var showDialogVolt = false


    private lateinit var voltageParam: ParamItem


    private var _b: FragmentAutoStartComfortBinding? = null

    /**
     * Throws when read before onCreateView has inflated the layout.
     */
    private val b get() = _b ?: error("Required value was null.")


    /**
     * The REM_START_CONDITION item last received; saveSettings edits its params in place and sends
     * it, so settings must have loaded before Save is used.
     */
    private lateinit var settingsItem_: SettingsItem

    private var valetViewModel: ValetViewModel? = null

    @Inject
    lateinit var userRepo: UnitRepo

    /**
     * A plain Fragment is not injected by itself, so userRepo is set here before first use.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag keys are literal strings that must match those written by newInstance; a
        // missing key leaves null or false.
        arguments?.let {
            vin = it.getString(ARG_PARAM1)
            unitId = it.getString(ARG_PARAM2)
            voltage = it.getBoolean("AutostartComfortVoltage")
            temperature = it.getBoolean("AutostartComfortTemperature")
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _b = FragmentAutoStartComfortBinding.inflate(inflater, container, false)
        val root = b.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if(temperature) {
            b.tabTemperature.visibility = View.VISIBLE
        }
        if(voltage) {
            b.tabVoltage.visibility = View.VISIBLE
        }


        // Shown by saveSettings and by the in-progress observer, hidden again when the command
        // ends or fails.
        b.progressBarValet.visibility = View.INVISIBLE

        b.btnSave.setOnClickListener {



            // In demo mode nothing is sent and a notice is shown instead.
            if(!Session.isDemo) {
                saveSettings()
            }
            else{
                val title = getString(R.string.warning)
                val text = getString(R.string.function_not_available_in_demo)
                val textPositiveBtn = getString(R.string.name_btn_ok)
                val textNegativeBtn = ""

                val dialog = DialogSimpleNotificationWithTitle(
                    title,
                    text,
                    null,
                    textPositiveBtn,
                    textNegativeBtn
                )
                dialog.showDialog(context)
            }

        }

        // Any toggle enables Save. Checking builds a two-callback dialog: one callback sets
        // stateSwitchTemp, the other clears it and unchecks the switch, which re-enters this
        // listener's else branch.
        b.switchTemp.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){

                b.btnSave.isEnabled = true

                val callbacks = mutableListOf<() -> Unit>()
                callbacks.add({stateSwitchTemp = true})
                callbacks.add({
                    stateSwitchTemp = false
                    b.switchTemp.isChecked = false
                })

                val title = getString(R.string.warning)
                val text = getString(R.string.autostart_notice_info)
                val textPositiveBtn = getString(R.string.proceed)
                val textNegativeBtn = getString(R.string.autostart_dialog_cancel)
                val dialog = DialogSimpleNotificationTitleTwoBtnTwoFunc(title, text, callbacks, textPositiveBtn, textNegativeBtn)
                dialog.isCancelable = false


                // Before settings load the dialog is not shown and stateSwitchTemp is left alone;
                // updateWidgets sets it directly.
                if(showDialogTemp) {

                    dialog.showDialog(context)
                }

            }
            else{
                b.btnSave.isEnabled = true
                stateSwitchTemp = false
            }
        }
        // Same handling as the temperature switch, using stateSwitchVolt and showDialogVolt.
        b.switchVolt.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){

                b.btnSave.isEnabled = true

                val callbacks = mutableListOf<() -> Unit>()
                callbacks.add { stateSwitchVolt = true }
                callbacks.add {
                    stateSwitchVolt = false
                    b.switchVolt.isChecked = false
                }

                val title = getString(R.string.warning)
                val text = getString(R.string.autostart_notice_info)
                val textPositiveBtn = getString(R.string.proceed)
                val textNegativeBtn = getString(R.string.autostart_dialog_cancel)
                val dialog = DialogSimpleNotificationTitleTwoBtnTwoFunc(title,
                    text,
                    callbacks,
                    textPositiveBtn,
                    textNegativeBtn)
                dialog.isCancelable = false
                if(showDialogVolt) {

                    dialog.showDialog(context)
                }

            }
            else{
                b.btnSave.isEnabled = true
                stateSwitchVolt = false
            }
        }
        // The provider is scoped to the activity, so it returns the ValetViewModel the activity
        // already holds; the local factory builds one from userRepo only when none exists yet.
        valetViewModel = activity?.let { activityNotNull ->
            val vmFactory = object: ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ValetViewModel(userRepo) as T
                }
            }
            ViewModelProvider(activityNotNull, vmFactory).get(ValetViewModel::class.java).apply {
                // While the command runs, Save is locked and relabelled; when it ends, or when
                // error fires below, the spinner hides and Save returns to its normal label.
                commandSetAutostartInProgress.observe(viewLifecycleOwner, Observer { inProgress ->
                    if(inProgress){
                        b.progressBarValet.visibility = View.VISIBLE
                        b.btnSave.isEnabled = false
                        b.btnSave.text = getString(R.string.autostart_command_runing)
                    }
                    else{
                        b.progressBarValet.visibility = View.INVISIBLE
                        b.btnSave.isEnabled = true
                        b.btnSave.text = getString(R.string.autostart_dialog_save)
                    }
                })

                // A null result leaves settingsItem_ as it was, and updateWidgets ignores null.
                settigsList.observe(viewLifecycleOwner, Observer { settingsResponseList ->
                    val autostartSettings = getAutostartSettings(settingsResponseList)
                    if(autostartSettings != null) {
                        settingsItem_ = autostartSettings
                    }
                    updateWidgets(autostartSettings)
                })
                error.observe(viewLifecycleOwner, Observer {
                    b.progressBarValet.visibility = View.INVISIBLE
                    b.btnSave.isEnabled = true
                    b.btnSave.text = getString(R.string.autostart_dialog_save)
                })


            }
        }

        // Stays disabled until updateTemperatureWidgets finds a supported configuration.
        b.seekbarSetTemp.isEnabled = false
        b.seekbarSetTemp.setOnSeekBarChangeListener(object:
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is an index into supportedValues: with 18, 20 and 22, progress 1 gives
                // 20.0 and the label 20.0°C.
                val tempList = tempParam.supportedValues!!.map { it.toDouble() }


                currentTempValue = getCurrentTemValue(tempList, progress)
                b.tvSetTemp.text = currentTempValue + "°C"

                // Save is enabled only when the text differs from the previous report and the
                // slider is enabled; the first load sets progress while the slider is still
                // disabled, so loading alone does not enable it.
                if(lastStateProgressTempValue!= null){
                    if(lastStateProgressTempValue != currentTempValue && b.seekbarSetTemp.isEnabled) {
                        b.btnSave.isEnabled = true
                    }
                }

                lastStateProgressTempValue = currentTempValue

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }
            override fun onStopTrackingTouch(p0: SeekBar?) {

            }
        })


        b.seekbarSetVolt.isEnabled = false
        b.seekbarSetVolt.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // Each step adds 0.2 V to min: with min 11, progress 7 gives about 12.4 V.
                val currentVoltageValue = getCurrentVoltageValue(progress)
                currentVoltageString = currentVoltageValue.toString()
                b.tvSetVolt.text = currentVoltageValue.toString() + "V"

                if(lastStateProgressVoltValue!= null){
                    if(lastStateProgressVoltValue != currentVoltageString && b.seekbarSetVolt.isEnabled) {
                        b.btnSave.isEnabled = true
                    }
                }
                lastStateProgressVoltValue = currentVoltageString

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {

            }

        })


        // Default captions; tempNotEnable and voltNotEnable replace them when the unit lacks the
        // feature.
        b.tvTempInfo.text = getString(R.string.autostart_activation_on_temp)
        b.tvVoltInfo.text = getString(R.string.autostart_activation_on_volt)

        // Help dialog with an empty positive label, OK on the other button and an empty action.
        b.ivQustionVolt.setOnClickListener {
            val title = getString(R.string.autostart_dialog_title)
            val text = getString(R.string.autostart_dialog_help_note)
            val textPositiveBtn = ""
            val textNegativeBtn = getString(R.string.name_btn_ok)

            val dialog = DialogSimpleNotificationWithTitle(
                title,
                text,
                {},
                textPositiveBtn,
                textNegativeBtn
            )

            dialog.showDialog(requireContext())

        }
        b.ivQustionTemp.setOnClickListener {
            val title = getString(R.string.autostart_dialog_title)
            val text = getString(R.string.autostart_dialog_help_note)
            val textPositiveBtn = ""
            val textNegativeBtn = getString(R.string.name_btn_ok)

            val dialog = DialogSimpleNotificationWithTitle(
                title,
                text,
                {},
                textPositiveBtn,
                textNegativeBtn
            )

            dialog.showDialog(requireContext())

        }




    }



    companion object {

        /**
         * Parameters come in the order unitId, vin, voltage, temperature; the two flags go under
         * their own named keys.
         */
        @JvmStatic
        fun newInstance(unitId: String, vin: String, voltage: Boolean, temperature: Boolean) =
            AutoStartComfortFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, vin)
                    putString(ARG_PARAM2, unitId)
                    putBoolean("AutostartComfortVoltage", voltage)
                    putBoolean("AutostartComfortTemperature", temperature)
                }
            }
    }


    /**
     * Params are matched by name, so their order in the list does not matter. tempParam and
     * voltageParam are stored before their widget updates, because those updates change slider
     * progress and the slider listeners read them. A null item changes nothing.
     */
    private fun updateWidgets(settingsItem: SettingsItem?){
        if(settingsItem != null){
            settingsItem.paramList?.let { paramList ->
                for(param in paramList) {
                    if(param.name == "TEMPERATURE_ENABLED"){
                        b.switchTemp.isChecked = param.value == "true"
                        stateSwitchTemp = param.value == "true"
                        showDialogTemp = true
                    }

                    if(param.name == "TEMPERATURE_VALUE"){
                        tempParam = param
                        updateTemperatureWidgets(param)
                    }

                    if(param.name == "VOLTAGE_ENABLED"){
                        b.switchVolt.isChecked = param.value == "true"
                        stateSwitchVolt = param.value == "true"
                        showDialogVolt = true
                    }

                    if(param.name == "VOLTAGE_VALUE"){
                        voltageParam = param
                        updateVoltageWidgets(param)
                    }
                }
            }
        }
    }

    /**
     * Copies the switch states and slider values into the params of settingsItem_, then sends it
     * as the only settings item of one unit under this VIN. The spinner shown here is hidden by
     * the progress and error observers.
     */
    private fun saveSettings(){
        b.progressBarValet.visibility = View.VISIBLE
        settingsItem_.paramList?.let { paramListCopy ->
            for(param in paramListCopy) {
                if(param.name == "TEMPERATURE_ENABLED"){
                    if(stateSwitchTemp){
                        param.value = "true"
                    }
                    else{
                        param.value = "false"
                    }
                }
                if(param.name == "TEMPERATURE_VALUE" && ::currentTempValue.isInitialized){
                    // The server value is an integer string, e.g. "21.0" becomes "21". Text that
                    // is not a number is sent unchanged, and so is the loaded value while the
                    // slider has reported no change.
                    param.value = try {
                        currentTempValue.toDouble().toInt().toString()
                    }
                    catch(e: Throwable){
                        currentTempValue
                    }
                }
                if(param.name == "VOLTAGE_ENABLED"){
                    if(stateSwitchVolt) {
                        param.value = "true"
                    }
                    else{
                        param.value = "false"
                    }
                }
                if(param.name == "VOLTAGE_VALUE" && ::currentVoltageString.isInitialized){
                    // currentVoltageString is set only once the voltage slider has reported a
                    // change; until then the loaded value is sent unchanged.
                    param.value = currentVoltageString
                }
            }
        }

        val settingRequestResponse = SettingRequestResponse()
        settingRequestResponse.vin = vin
        val settingsItem = SettingResponseItem()
        settingsItem.unitId = unitId
        settingsItem.settingsList = ArrayList<SettingsItem>()
        (settingsItem.settingsList as MutableList<SettingsItem>).add(settingsItem_)

        val ls = ArrayList<SettingResponseItem>()
        ls.add(settingsItem)
        settingRequestResponse.unitParams = ls
        valetViewModel?.saveAutostartSettings(settingRequestResponse)


    }

    /**
     * true configures the slider, false shows the not-available state, and null leaves the widgets
     * untouched.
     */
    fun updateTemperatureWidgets(paramItem: ParamItem){


        when(paramItem.supportedInConfiguration ){
            true->{
                if(paramItem.supportedValues != null) {
                    // max is the last index, so every progress value indexes supportedValues; four
                    // values give 0 to 3.
                    b.seekbarSetTemp.max = paramItem.supportedValues!!.size - 1
                }

                // The end labels show the first and last entries as doubles, for example 18.0° and
                // 22.0°.
                val tempList = paramItem.supportedValues!!.map { it.toDouble() }
                b.tvMinTemp.text = tempList[0].toDouble().toString() + "°"
                b.tvMaxTemp.text =  tempList[tempList.size - 1].toDouble().toString() + "°"

                // indexOf gives -1 for a null value or one not in the list, and ProgressBar clamps
                // that to 0.
                val id = getProgressTemperatureValueId(paramItem.supportedValues!!.map { it.toDouble() }, paramItem.value?.toDouble())
                b.seekbarSetTemp.progress = id
                b.seekbarSetTemp.isEnabled = true


                // A missing value still leaves the slider enabled but warns that the system value
                // is not set.
                if(paramItem.value  != null) {
                    lastStateProgressTempValue = paramItem.value
                    b.tvSetTemp.text = paramItem.value + "°C"

                }
                else{
                    b.tvSetTemp.text = getString(R.string.please_set_value)

                    val title = getString(R.string.warning)
                    val text = getString(R.string.value_is_not_set_system_incorrect)
                    val textPositiveBtn = getString(R.string.name_btn_ok)
                    val textNegativeBtn = ""

                    val dialog = DialogSimpleNotificationWithTitle(
                        title,
                        text,
                        null,
                        textPositiveBtn,
                        textNegativeBtn
                    )
                    dialog.showDialog(context)


                }

            }
            false->{

                tempNotEnable()


            }
            null->{}
        }

    }

    /**
     * Uses the same three-way branch as updateTemperatureWidgets, with min and max bounds instead
     * of a value list.
     */
    private fun updateVoltageWidgets(paramItem: ParamItem){

        when(paramItem.supportedInConfiguration ){
            true->{

                // five seekbar steps per volt, 0.2 V each
                if(paramItem.max != null && paramItem.min != null) {
                    // With min 11 and max 15, the slider gets 20 steps.
                    val progressMax = (paramItem.max!! - paramItem.min!!) * 5
                    b.seekbarSetVolt.max = progressMax

                    b.tvMinVolt.text = paramItem.min.toString() + "V"
                    b.tvMaxVolt.text =  paramItem.max.toString() + "V"

                }


                if(paramItem.value != null) {
                    // A value of 12.4 with min 11 gives (12.4 − 11) × 5 = 7.0; rounding absorbs
                    // floating error such as 6.9999.
                    val progress = ((paramItem.value!!.toDouble() - paramItem.min!!) * 5)
                    b.seekbarSetVolt.progress = progress.roundToInt()
                    b.seekbarSetVolt.isEnabled = true
                    b.tvSetVolt.text = paramItem.value + "V"
                }
                else{
                    b.tvSetVolt.text = getString(R.string.please_set_value)

                    b.seekbarSetVolt.isEnabled = true

                    val title = getString(R.string.warning)
                    val text = getString(R.string.value_is_not_set_system_incorrect)
                    val textPositiveBtn = getString(R.string.name_btn_ok)
                    val textNegativeBtn = ""

                    val dialog = DialogSimpleNotificationWithTitle(
                        title,
                        text,
                        null,
                        textPositiveBtn,
                        textNegativeBtn
                    )
                    dialog.showDialog(context)
                }

            }
            false->{
                voltNotEnable()


            }
            null->{}
        }



    }




    /**
     * Locks the slider and hides the switch and the value text, leaving only an explanatory
     * caption.
     */
    private fun tempNotEnable(){
        b.seekbarSetTemp.isEnabled = false
        b.seekbarSetTemp.max = 3
        b.switchTemp.visibility = View.INVISIBLE


        b.tvSetTemp.visibility = View.INVISIBLE
        b.tvTempInfo.text = getString(R.string.temp_setting_not_available)
    }

    private fun voltNotEnable(){
        b.seekbarSetVolt.isEnabled = false
        b.seekbarSetVolt.max = 3
        b.switchVolt.visibility = View.INVISIBLE

        b.tvSetVolt.visibility = View.INVISIBLE
        b.tvVoltInfo.text = getString(R.string.autostart_fun_not_available)
    }

   /**
    * A null index gives "-", and an index outside the list throws IndexOutOfBoundsException.
    */
   fun getCurrentTemValue(list: List<Double>, ind: Int?) : String {

        return if(ind != null) {
            list.get(ind).toString()
        } else{
            "-"
        }

    }

    /**
     * voltageParam must already be assigned; without min or max the result is 0.0.
     */
    fun getCurrentVoltageValue(ind: Int) : Double {
        if (voltageParam.max != null && voltageParam.min != null) {
            val voltageValue = voltageParam.min!! +  (ind) * 0.2
            return voltageValue
        }
        return 0.0
    }

    /**
     * Matching uses exact Double equality, so a loaded "20" becomes 20.0 and matches a supported
     * "20".
     */
    private fun getProgressTemperatureValueId(tempList: List<Double>, temp: Double?) : Int {

        val prog = tempList.indexOf(temp)
        return prog

    }


    /**
     * Only the last response item is searched; if several items carry REM_START_CONDITION the last
     * one wins, and with none the result is null. An empty response list makes last() throw, and a
     * null settingsList throws as well.
     */
    private fun getAutostartSettings(settingsResponseList: List<SettingResponseItem>) : SettingsItem?{
        val unitParametersFiltered = settingsResponseList.last().settingsList!!
        var autostartSettings: SettingsItem? = null


        for(settingsItem in unitParametersFiltered) {

            if(settingsItem.code == "REM_START_CONDITION") {

                autostartSettings = settingsItem

            }

        }


        return autostartSettings

    }


}

/*
 * Shows the car unit's authorization settings as a primary list of radio options and, for the
 * alarm-status type, a secondary panel of TYPE2 options, then saves the chosen type. Settings from
 * the view model's observed data build the radio buttons. The server's current value is checked,
 * and onSelectFirst updates the hint image and text and rebinds the save button. The shared check
 * listener, onSelectSecond and the SharedPreferenceHelper last-state entry keep the secondary
 * caption and save button in step. Back navigation closes the secondary panel first, otherwise it
 * goes through saveSettings, which asks before leaving.
 */
package ru.priridex.key.ui.menu.car.settings.unit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.children

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.api.models.UnitParam
import ru.priridex.key.api.models.setting.SettingResponseItem
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.databinding.ActivitySettingsAuthBinding
import ru.priridex.key.helpers.SharedPreferenceHelper
import ru.priridex.key.ui.dialogs.DialogSimpleNotificationWithTitle
import ru.priridex.key.utils.VectorUtils

class AuthSettingsActivity : UnitSettingActivity() {
    /**
     * The getter throws while _binding is null, so any access before onCreate assigns it fails.
     */
    override val binding: ActivitySettingsAuthBinding
        get() = checkNotNull(_binding)

    private var _binding: ActivitySettingsAuthBinding? = null
    /**
     * Filled from vm.data; nothing in this class reads it back.
     */
    private var settingsList: Map<String, UnitParam<*>>? = null
    private var settingsResponse: List<SettingResponseItem> = listOf()
    /**
     * Holds the button most recently reported by checkListener, or null when the checked id
     * matched no child.
     */
    private var lastRadioButton: RadioButton? = null
    private var internalChange = false
    /**
     * Name of the primary AuthType last passed to onSelectFirst; empty until then, which makes
     * saveSettings finish without asking.
     */
    private var itemName = ""
    private var lastState: String? = ""

    /**
     * Created in onCreate rather than injected, so it is only usable after onCreate has run.
     */
    lateinit var sharedPreferenceHelper: SharedPreferenceHelper

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so the overridden binding getter already works if the
        // superclass touches it during its own onCreate.
        _binding = ActivitySettingsAuthBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        sharedPreferenceHelper = SharedPreferenceHelper(this)

        // Missing extras become empty strings rather than null.
        vin = intent.getStringExtra("KEY_CAR_VIN").orEmpty()
        unitId = intent.getStringExtra("KEY_CAR_UNIT_ID").orEmpty()

        // The unit id and VIN are handed over before the AUTHORIZATION commands are requested with
        // the same VIN.
        vm.setUnitId(unitId)
        vm.setVin(vin)
        vm.getSettingExetutingCommands("AUTHORIZATION", vin)

        val saveButtonEnabled = vm.saveButtonEnabled
        saveButtonEnabled.observe(this) { enabled ->
            busyLoad(enabled)
        }

        // Mirrors busyLoad's progress handling but leaves the save button's enabled state alone.
        vm.buzyLoad.observe(this) { load ->
            if (load) {
                binding.savingProgress.visibility = View.VISIBLE

            } else {
                binding.savingProgress.visibility = View.INVISIBLE
            }
        }

        // An empty response is ignored, so the main layout keeps its previous visibility and no
        // buttons or listeners are set up.
        vm.settingsList.observe(this) { response ->
            if (response.isNotEmpty()) {
                binding.main.visibility = View.VISIBLE
            } else {
                return@observe
            }
            val settings = vm.getSettings("AUTHORIZATION")

            settings?.paramList?.let { paramArray ->
                val setAuthType1 = vm.getSubListParam(paramArray, "TYPE1")
                // TYPE2 that only supports NON is set to NON
                val setAuthType2 = vm.getSubListParam(paramArray, "TYPE2")

                // Example: supportedValues ["NON"] gives size 1 and first element "NON", so
                // TYPE2's value is overwritten locally before any save; ["NON", "LABEL"] is left
                // unchanged.
                if (setAuthType2?.supportedValues?.size == 1 && setAuthType2.supportedValues?.get(0) == "NON") {
                    setAuthType2.value = "NON"
                }

                // Only when TYPE1 is both unsupported and offers an empty value list does the
                // screen block with a non-cancelable dialog whose OK closes the activity;
                // return@let skips building options, but the listeners below are still attached.
                if (setAuthType1?.supportedInConfiguration == false && setAuthType1.supportedValues?.size == 0) {
                    val dialog = DialogSimpleNotificationWithTitle(
                        getString(R.string.something_went_wrong),
                        getString(R.string.dongle_settings_system_unsupport_feature),
                        { this.finish() },
                        getString(R.string.name_btn_ok),
                        ""
                    )
                    dialog.setCancelable(false)
                    dialog.showDialog(this)
                    return@let
                }

                if (setAuthType1?.supportedInConfiguration!!) {

                    // The server's current TYPE1 value, captured before the list is reordered,
                    // later picks which button starts checked.
                    val type = AuthType.safeValueOf(setAuthType1.value)
                    (setAuthType1.supportedValues as MutableList<Any>).let { list ->
                        if (list.size > 1) list.sortBy { it.toString().length }

                    }

                    setAuthType1.supportedValues!!.forEach { value ->
                        val authType = AuthType.safeValueOf(value.toString())

                        // Each AuthType maps to its caption resource; the button's tag carries the
                        // AuthType itself so the check listener can recover it.
                        val caption = when (authType) {
                            AuthType.LABEL -> R.string.settings_auth_dongle_name
                            AuthType.BLE -> R.string.settings_auth_ble_name
                            AuthType.LABEL_AND_BLE -> R.string.settings_auth_dongle_ble_name
                            AuthType.LABEL_BUTTON -> R.string.settings_dongle_handle
                            AuthType.LABEL_WITH_BUTTON ->R.string.settings_dongle_handle_options
                            AuthType.VEHICLE_ALARM_STATUS -> R.string.settings_auth_key_name
                            AuthType.LABEL_AND_VEHICLE_ALARM_STATUS -> R.string.settings_auth_key_dongle_name
                            AuthType.NON -> R.string.settings_auth_non_name
                            AuthType.TRUE_BUTTON -> R.string.settings_auth_true_button_name
                            AuthType.COMMUNICATOR -> R.string.settings_auth_communicator_name
                        }

                        addRadioButton(binding.radioGroup, authType, caption)
                    }

                    // Stored before onSelectFirst runs, because the VEHICLE_ALARM_STATUS branch
                    // reads TYPE2 from this response.
                    settingsResponse = response

                    // Buttons are matched by their AuthType tag; a server value that produced no
                    // button gives -1 and the unknown-type warning instead of a checked option.
                    val index = binding.radioGroup.children.indexOfFirst { it.tag == type }
                    if (index >= 0) {
                        val radioButton = binding.radioGroup.getChildAt(index) as RadioButton
                        // Checked before checkListener is attached below, so on the first pass
                        // this does not call vm.onAuthChanged; onSelectFirst is called by hand
                        // instead.
                        radioButton.isChecked = true
                        onSelectFirst(type)

                    } else {
                        newsDialog()
                    }
                }
            }

            // One listener serves both groups and tells them apart by comparing the group
            // argument.
            binding.radioGroup.setOnCheckedChangeListener(checkListener)
            binding.radioGroup2.setOnCheckedChangeListener(checkListener)
        }

        vm.data.observe(this) { data ->
            settingsList = data
        }

        // Opens the secondary TYPE2 panel in place and retitles the bar; back or picking a TYPE2
        // option closes it again.
        binding.auth2Item.setOnClickListener() {
            binding.auth2.visibility = View.VISIBLE
            supportActionBar?.title = getString(R.string.settings_auth2_title)
        }
        // The toolbar back icon follows the same exit path as the system back button when the
        // secondary panel is closed.
        binding.ivBack.setOnClickListener {
            saveSettings(itemName)
        }
    }

    /**
     * The progress indicator is the opposite of the enabled flag: enabled hides it, disabled shows
     * it while a save is pending.
     */
    private fun busyLoad(enabled: Boolean) {
        binding.saveBtn.isEnabled = enabled
        if (enabled) {
            binding.savingProgress.visibility = View.INVISIBLE
        } else {
            binding.savingProgress.visibility = View.VISIBLE
        }
    }

    private val checkListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        try {
            internalChange = true

            // Finds the child by id instead of calling findViewById, because the buttons are
            // created in code; a clear gives a checked id that matches no child and yields null.
            val checkedRadioButton = group.children.firstOrNull { it.id == checkedId } as? RadioButton
            lastRadioButton = checkedRadioButton

            if (checkedRadioButton?.isChecked == true) {
                // The tag is always an AuthType because addRadioButton is the only place that adds
                // these buttons.
                val type = checkedRadioButton.tag as AuthType

                if (group == binding.radioGroup) {
                    vm.onAuthChanged(type)
                    onSelectFirst(type)
                } else if (group == binding.radioGroup2) {
                    vm.onAuth2Changed(type)
                    lastState = sharedPreferenceHelper.getLastStateParamAuthBle2()
                    // The save button is re-enabled only when the TYPE2 caption differs from the
                    // stored last state and no save is in progress, judged by the progress view
                    // being visible.
                    if (checkedRadioButton.text.toString() != lastState) {
                        binding.saveBtn.isEnabled = binding.savingProgress.visibility != View.VISIBLE
                    }
                    // The new caption becomes the stored baseline, so picking the same option
                    // again does not re-enable saving.
                    sharedPreferenceHelper.saveLastStateParamAuthBle2(checkedRadioButton.text.toString())
                    binding.auth2Value.text = checkedRadioButton.text.toString()
                }
            }
        } finally {
            internalChange = false
        }
    }

    private fun newsDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.settings_auto_unknown_warning)
            .setNegativeButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Resets the secondary row to hidden, so only VEHICLE_ALARM_STATUS with a supported TYPE2
     * shows it again.
     */
    private fun onSelectFirst(item: AuthType) {
        binding.auth2Item.visibility = View.GONE
        when (item) {
            AuthType.LABEL -> {
                setImage(binding.hintImage, R.drawable.ic_label)
                binding.hint.text = getString(R.string.settings_auth_dongle_hint)

            }
            AuthType.BLE -> {
                setImage(binding.hintImage, R.drawable.ic_ble_)
                binding.hint.text = getString(R.string.settings_auth_ble_hint)

            }
            AuthType.LABEL_AND_BLE -> {
                setImage(binding.hintImage, R.drawable.ic_label_and_ble)
                binding.hint.text = getString(R.string.settings_auth_dongle_ble_hint)

            }
            AuthType.LABEL_BUTTON -> {
                setImage(binding.hintImage, R.drawable.ic_label_button)
                binding.hint.text = "Вкл\\Выкл охраны только по нажатию на кнопку метки в заданной зоне видимости"

            }
            AuthType.LABEL_WITH_BUTTON -> {
                setImage(binding.hintImage, R.drawable.ic_label_with_button)
                binding.hint.text = "Снятие с охраны только по нажатию на кнопку метки, а постановка под охрану по нажатию на кнопку метки или по пропаданию из заданной зоны видимости"

            }
            AuthType.LABEL_AND_VEHICLE_ALARM_STATUS -> {
                setImage(binding.hintImage, R.drawable.ic_label_and_vehicle_alarm_status)
                binding.hint.text = "Управление охраной осуществляется с помощью штатного ключа совместно с наличием метки в заданной зоне считывания"
            }

            AuthType.VEHICLE_ALARM_STATUS -> {

                // Reads TYPE2 from the stored response instead of the current selection, so it
                // reflects the server's value.
                if(settingsResponse.isNotEmpty()) {
                    for(settingsItem in settingsResponse[0].settingsList.orEmpty()){
                        if(settingsItem.code == "AUTHORIZATION"){
                            for(subParamItem in settingsItem.paramList!!){
                                if(subParamItem.name == "TYPE2" && subParamItem.supportedInConfiguration == true){
                                    binding.auth2Item.visibility = View.VISIBLE
                                    val type = AuthType.safeValueOf(subParamItem.value)
                                    // Clears earlier TYPE2 buttons so repeated selections of this
                                    // type do not stack duplicates.
                                    binding.radioGroup2.removeViewsInLayout(0, binding.radioGroup2.childCount)
                                    // Values without a caption in this smaller mapping are
                                    // skipped, so the TYPE2 group can hold fewer options than
                                    // supportedValues.
                                    vm.getSubListParam(settingsItem.paramList!!, "TYPE2")?.supportedValues!!.forEach { value ->
                                        val caption = when (AuthType.safeValueOf(value.toString())) {
                                            AuthType.LABEL -> R.string.settings_auth_dongle_name
                                            AuthType.VEHICLE_ALARM_STATUS -> R.string.settings_auth_key_name
                                            AuthType.NON -> R.string.settings_auth_non_lable
                                            AuthType.TRUE_BUTTON -> R.string.settings_auth_true_button_name
                                            else -> return@forEach
                                        }
                                        addRadioButton(binding.radioGroup2, AuthType.safeValueOf(value.toString()), caption)
                                    }


                                    val index2 = binding.radioGroup2.children.indexOfFirst { it.tag == type }
                                    if (index2 >= 0) {
                                        val radioButton2 = binding.radioGroup2.getChildAt(index2) as RadioButton
                                        radioButton2. isChecked = true
                                        // Records the server's TYPE2 caption as the baseline that
                                        // checkListener compares new picks against.
                                        sharedPreferenceHelper.saveLastStateParamAuthBle2(radioButton2.text.toString())
                                        onSelectSecond(item, type)
                                    } else {
                                        newsDialog()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Types without their own branch get a cleared image and an empty hint.
                setImage(binding.hintImage, 0)
                binding.hint.text = ""
            }
        }
        val warning = "При выбранном типе авторизации автоматическое управление замками дверей будет отключено"
        // Built on each selection so the positive action saves the type passed in as item.
        val alertDialog = AlertDialog.Builder(this)
            .setMessage(warning)
            .setPositiveButton(R.string.save) { _, _ ->
                val lastStateParamAuthBle2 = sharedPreferenceHelper.getLastStateParamAuthBle2()
                    if (binding.auth2Item.visibility == View.VISIBLE) {
                        busyLoad(false)
                        vm.saveSettings("AUTHORIZATION", item.name)
                        // When the secondary row is shown, the screen closes right after the save
                        // request unless the stored TYPE2 caption equals the label string.
                        if (lastStateParamAuthBle2 != getString(R.string.label)) {
                            finish()
                        }
                    } else{
                        busyLoad(false)
                        vm.saveSettings("AUTHORIZATION", item.name)
                    }
            }
            .setNegativeButton(R.string.cancel, null)

        // Replaces any earlier click listener, so the button always saves the most recently
        // selected primary type.
        binding.saveBtn.setOnClickListener {
            // The two alarm-status types go through the confirmation dialog first; all others save
            // at once.
            if(item.name == "VEHICLE_ALARM_STATUS" || item.name == "LABEL_AND_VEHICLE_ALARM_STATUS") {
                alertDialog.show()
            } else {
                busyLoad(false)
                vm.saveSettings("AUTHORIZATION", item.name)
            }
        }
        // Remembered for saveSettings when leaving by back or the toolbar icon.
        itemName = item.name
        // Shows the stored TYPE2 caption, which may come from an earlier selection.
        binding.auth2Value.text = sharedPreferenceHelper.getLastStateParamAuthBle2()
    }
    private fun saveSettings(name: String) {
        // Leaves at once when saving is not possible or relevant: the save button is disabled, the
        // secondary panel is open, or no primary type was ever selected.
        if (!binding.saveBtn.isEnabled || binding.auth2.visibility == View.VISIBLE || name.isEmpty()) {
            finish()
            return
        }
        val dialog = AlertDialog.Builder(this)
            .setMessage("При выбранном типе авторизации автоматическое управление замками дверей будет отключено")
            .setPositiveButton(R.string.save) { _, _ ->
                busyLoad(false)
                vm.saveSettings("AUTHORIZATION", name)
            }
            .setNegativeButton(R.string.cancel, null)
        // Asks whether to save before leaving: yes sends the save without closing here, no closes
        // without saving.
        AlertDialog.Builder(this)
            .setMessage(R.string.settings_confirm_exit_dialog_text)
            .setPositiveButton(R.string.yes) { _, _ ->
                if(name == "VEHICLE_ALARM_STATUS" || name == "LABEL_AND_VEHICLE_ALARM_STATUS") {
                    dialog.show()
                } else {
                    busyLoad(false)
                    vm.saveSettings("AUTHORIZATION", name)
                }
            }
            .setNegativeButton(R.string.no) { _, _ ->
                finish()
            }
            .show()

    }
    /**
     * Only VEHICLE_ALARM_STATUS as the first type changes anything; for example LABEL as second
     * shows the combined image and dongle caption, and any value other than LABEL or NON shows the
     * unknown caption.
     */
    private fun onSelectSecond(first: AuthType, second: AuthType) {
        when (first) {
            AuthType.VEHICLE_ALARM_STATUS -> {
                when(second){
                    AuthType.LABEL -> {
                        setImage(binding.hintImage, R.drawable.ic_vehicle_alarm_status_label)
                        binding.auth2Value.text = getString(R.string.settings_auth_dongle_name)
                        binding.hint.text = getText(R.string.settings_auth_key_dongle_hint)
                    }
                    AuthType.NON -> {
                        setImage(binding.hintImage, R.drawable.ic_vehicle_alarm_status)
                        binding.auth2Value.text = getString(R.string.settings_auth_non_lable)
                        binding.hint.text = getText(R.string.settings_auth_key_hint)
                    }
                    else -> {
                        setImage(binding.hintImage, R.drawable.ic_vehicle_alarm_status)
                        binding.auth2Value.text = getString(R.string.settings_auth2_unknown)
                        binding.hint.text = getText(R.string.settings_auth_key_hint)
                    }
                }
            }
            else -> { }
        }
    }

    /**
     * Locks every option in both groups while loading and unlocks them afterwards.
     */
    override fun onProgress(isLoading: Boolean) {
        for (i in 0 until binding.radioGroup.childCount) {
            binding.radioGroup.getChildAt(i).isEnabled = !isLoading
        }
        for (i in 0 until binding.radioGroup2.childCount) {
            binding.radioGroup2.getChildAt(i).isEnabled = !isLoading
        }
    }

    private fun addRadioButton(
        group: RadioGroup,
        item: AuthType,
        caption: Int
    ) {
        // A zero caption adds no button, so the option is silently left out.
        if (caption != 0) {
            val radioButton = RadioButton(
                ContextThemeWrapper(this, R.style.settings_item),
                null,
                0
            ).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Hides the radio circle, leaving only the styled text row as the option.
                setButtonDrawable(android.R.color.transparent)
                isClickable = true
                text = getString(caption)
                tag = item
            }
            group.addView(radioButton)
            // Choosing a TYPE2 option also closes the secondary panel and restores the main title.
            if(group == binding.radioGroup2) {
                radioButton.setOnClickListener {
                    binding.auth2.visibility = View.GONE
                    supportActionBar?.title = getString(R.string.settings_auth_title)
                }
            }
        }
    }

    private fun setImage(imageView: ImageView, resId: Int) {
        // A zero resource id clears the image instead of loading a tinted drawable.
        if (resId == 0) {
            imageView.setImageResource(0)
            return
        }

        val color = ContextCompat.getColor(imageView.context, R.color.gray)
        imageView.setImageDrawable(VectorUtils.getTintDrawable(imageView.context, resId, color))
    }

    /**
     * System back first closes an open secondary panel, and otherwise follows the same
     * save-before-exit flow as the toolbar icon.
     */
    override fun onBackPressed() {
        if (binding.auth2.visibility == View.VISIBLE) {
            binding.auth2.visibility = View.GONE
            supportActionBar?.title = getString(R.string.settings_auth_title)
        } else {
            saveSettings(itemName)
        }
    }

    companion object {
        /**
         * Puts the VIN and unit id under the same extra keys that onCreate reads.
         */
        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            val intent = Intent(context, AuthSettingsActivity::class.java).apply {
                putExtra("KEY_CAR_VIN", vin)
                putExtra("KEY_CAR_UNIT_ID", unitId)
            }
            context.startActivity(intent)
        }
    }
}

/*
 * Shows the user's push notification preferences as a list of switches and sends the edited values
 * through the activity-scoped view model. On each resume, the system notification permission
 * decides whether the list is shown and whether settings are fetched. The view model's list
 * LiveData then inflates one row per non-critical setting and records it in an editable list and a
 * parallel untouched list. Toggling a row edits its entry, and checkChanges compares both lists to
 * enable Save. Results and errors come back as dialogs, and demo sessions can neither save nor use
 * the master switch.
 */
package ru.priridex.key.ui.menu.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.core.base.NewBaseFragment
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.data.Session
import ru.priridex.key.data.UnitRepo
import ru.priridex.key.databinding.FragmentNotificationSetBinding
import ru.priridex.key.models.AnalyticsItem
import ru.priridex.key.models.NotificationSettings
import ru.priridex.key.models.PutNotificationsSettings
import ru.priridex.key.ui.analytics.AnalyticsViewModel
import ru.priridex.key.ui.dialogs.hideProgress
import ru.priridex.key.ui.dialogs.showProgress
import ru.priridex.key.utils.isNetworkAvailable

class NotificationSetFragment :
    NewBaseFragment<FragmentNotificationSetBinding>(FragmentNotificationSetBinding::inflate) {

    @Inject
    lateinit var unitRepo: UnitRepo
    /**
     * Holds the last system notification state seen in onResume and is null before the first
     * resume. loadNotificationSettings fetches only while this is not true, so settings are not
     * reloaded on every resume while notifications stay on.
     */
    private var currentSwitch: Boolean? = null
    /**
     * Editable copy of each shown setting, kept in row order. A row's switch writes into its entry
     * by position, and this list is what Save sends.
     */
    private val notificationsList = mutableListOf<PutNotificationsSettings>()
    private lateinit var notificationSettingsViewModel: NotificationSettingsViewModel
    private lateinit var analyticsViewModel: AnalyticsViewModel
    /**
     * Holds the values as loaded, parallel by index to notificationsList; only checkChanges reads
     * it, to detect edits.
     */
    private val primalNotificationList = mutableListOf<PutNotificationsSettings>()

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var api: Api

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

    }


    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.decorView?.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // AnalyticsViewModel is built by an inline factory around the injected repo and is scoped
        // to this fragment. The settings view model below is scoped to the activity instead, so
        // NotificationActivity.saveSettings reaches the same instance.
        analyticsViewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return AnalyticsViewModel(analyticsBleRepo) as T
                }
            }
        ).get(AnalyticsViewModel::class.java)
        // Инициализируем ViewModel
        notificationSettingsViewModel = ViewModelProvider(
            requireActivity(),
            vmFactory
        ).get(NotificationSettingsViewModel::class.java)

        // The monitoring event is reported only for non-demo sessions.
        val demo = Session.isDemo()
        if (!demo) {
            analyticsViewModel.updateAnalyticsMonitoring(createMonitoringAnalyticsTickets())
        }
        binding.tVtoolBarNameNot.text = getString(R.string.notification_toolBar)

        binding.btnCancelNot.setOnClickListener {
            (activity as NotificationActivity).onBackPressed()
        }
        binding.infoNotifcationsSet.text=getString(R.string.notification_info_text)

        // The switch mirrors the system setting and cannot change it directly. Turning it on opens
        // the system notification screen; turning it off first asks for confirmation and then
        // sends the user there.
        binding.switchPush.setOnClickListener {
            if (!Session.isDemo()) {
                val checked = binding.switchPush.isChecked
                if (!checked) {
                    val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog)
                    builder.setTitle(R.string.warning)
                    builder.setMessage(R.string.push_change_exit)
                        .setNegativeButton(R.string.cancel) { _, _ ->
                            binding.switchPush.isChecked
                        }
                        .setPositiveButton(R.string.ok_exit) { _, _ ->
                            openSystemSettings()
                        }
                    builder.create().show()
                    // The dialog does not block, so right after it is shown the switch is set back
                    // to the actual system state. The switch only changes once onResume sees the
                    // new state after the user returns.
                    if (NotificationManagerCompat.from(requireContext())
                            .areNotificationsEnabled()
                    ) {
                        binding.switchPush.isChecked = true
                    } else if (!NotificationManagerCompat.from(requireContext())
                            .areNotificationsEnabled()
                    ) {
                        binding.switchPush.isChecked = false
                    }
                }
                if (checked) {
                    openSystemSettings()
                }
            } else {
                val text = getString(R.string.noacces_indemo)
                val duration = Toast.LENGTH_LONG

                val toast = Toast.makeText(context, text, duration)
                toast.show()
            }
        }

        // Rows are added only while the master switch is on. Critical settings get no row, so they
        // never enter notificationsList and are not sent on save. A null enabled leaves the row's
        // switch at its layout default.
        notificationSettingsViewModel.notificationsList.observe(viewLifecycleOwner) {
            if (binding.switchPush.isChecked) {
                for (notification in it) {
                    if (!notification.critical) {
                        val item = layoutInflater.inflate(R.layout.item_notification, null, false)
                        item?.findViewById<SwitchCompat>(R.id.switchTool)?.text = notification.description
                        notification.enabled?.let { enabled ->
                            item?.findViewById<SwitchCompat>(R.id.switchTool)?.isChecked = enabled
                        }
                        addNotifySetting(this, notification, item)
                    }
                }
            }
        }
        // hideProgress pairs with showProgress in the Save handler. Only a true result shows the
        // success dialog, whose OK button closes the screen.
        notificationSettingsViewModel.notificationsSaveSucceed.observe(viewLifecycleOwner) {
            hideProgress()
            if (it == true) {
                AlertDialog.Builder(
                    requireContext(),
                    R.style.AppTheme_Dialog
                )
                    .setMessage(R.string.notifications_succseed)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        (activity as NotificationActivity).onBackPressed()
                    }.show()
            }
        }
        notificationSettingsViewModel.error.observe(viewLifecycleOwner) {
            hideProgress()
            AlertDialog.Builder(
                requireContext(),
                R.style.AppTheme_Dialog
            )
                .setMessage(it)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }

        // Save starts disabled and becomes enabled once a row's switch differs from its loaded
        // value.
        binding.btnSaveNotificationSettings.isEnabled = false
        binding.btnSaveNotificationSettings.setOnClickListener {
            // Without a network connection nothing is sent and no progress indicator is shown.
            if (requireContext().isNetworkAvailable()) {
                (activity as NotificationActivity).saveSettings(notificationsList)
                showProgress()
            } else {
                AlertDialog.Builder(
                    requireContext(),
                    R.style.AppTheme_Dialog
                )
                    .setMessage(R.string.not_connect_internet)
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }
        if (Session.isDemo()) {
            binding.btnSaveNotificationSettings.visibility = View.INVISIBLE
        }
    }

    /**
     * Records the setting in both lists and appends its row to the container. The index is
     * captured when the row is added, so the third row (index 2) always writes into
     * notificationsList[2].
     */
    private fun addNotifySetting(fragment: NotificationSetFragment,notification: NotificationSettings, item: View?) {
        fragment.notificationsList.add(
            PutNotificationsSettings(
                notification.code,
                notification.enabled
            )
        )
        fragment.primalNotificationList.add(
            PutNotificationsSettings(
                notification.code,
                notification.enabled
            )
        )
        val addedIndex = fragment.notificationsList.size - 1
        item?.findViewById<SwitchCompat>(R.id.switchTool)?.setOnCheckedChangeListener { _, isChecked ->
            fragment.notificationsList[addedIndex].apply {
                enabled = isChecked
            }
            // Save is enabled here, but checkChanges immediately disables it again if every value
            // matches its loaded one, for example after a row is switched off and back on.
            fragment.binding.btnSaveNotificationSettings.isEnabled = true
            fragment.checkChanges()
        }
        fragment.binding.notificationContainer.addView(item)
    }

    /**
     * Stops at the first index whose value differs; an empty list leaves Save disabled.
     */
    private fun checkChanges() {
        var changes = false
        for (index in notificationsList.indices) {
            if (notificationsList[index].enabled != primalNotificationList[index].enabled) {
                changes = true
                break
            }
        }
        binding.btnSaveNotificationSettings.isEnabled = changes
    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from system settings, so the screen re-syncs with the system
        // permission each time it becomes visible.
        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.switchPush.isChecked = true
            // loadNotificationSettings is called before currentSwitch becomes true. It therefore
            // fetches on the first resume and after notifications are turned back on, but not on
            // later resumes.
            loadNotificationSettings()
            currentSwitch = true
            binding.notificationContainer.visibility = View.VISIBLE
            binding.btnSaveNotificationSettings.visibility =
                if (Session.isDemo()) View.INVISIBLE else View.VISIBLE
            // Recomputes whether Save is enabled from the current lists, since rows may have been
            // toggled before the screen was left.
            checkChanges()
        } else if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.switchPush.isChecked = false
            currentSwitch = false
            // With notifications off, the list and Save button are hidden. Setting currentSwitch
            // to false makes the next resume with notifications enabled reload the list.
            binding.notificationContainer.visibility = View.GONE
            binding.btnSaveNotificationSettings.visibility = View.GONE
        }

    }

    private fun loadNotificationSettings() {
        if (currentSwitch != true) {
            // Old rows and their editable entries are dropped before fetching, so the observer's
            // new rows start again at index 0 of notificationsList.
            binding.notificationContainer.removeAllViews()
            notificationsList.clear()
            notificationSettingsViewModel.getNotificationsSettings()
        }
    }

    private fun openSystemSettings() {

        // Targets the app's own page in the system notification settings by passing its package
        // name.
        val intent: Intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
        }

        requireContext().startActivity(intent)
    }

    /**
     * Builds the single event that onViewCreated sends to updateAnalyticsMonitoring for non-demo
     * sessions.
     */
    private fun createMonitoringAnalyticsTickets(): AnalyticsItem {
        val data = AnalyticsItem().also {
            it.event = "ticketCs"
            it.params = true
        }
        return data
    }
}

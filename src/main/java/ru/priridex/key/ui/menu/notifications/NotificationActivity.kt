/*
 * Hosts the notification settings screen in a portrait, light-themed window and owns the
 * NotificationSettingsViewModel that fragments in its container share. onCreate injects
 * dependencies, inflates the layout and builds the view model from the injected factory.
 * saveSettings hands an edited list to that view model, so it can only be called after onCreate
 * has run.
 */
package ru.priridex.key.ui.menu.notifications

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider

import dagger.android.AndroidInjection

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.models.PutNotificationsSettings

class NotificationActivity : AppCompatActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private var container: FragmentContainerView? = null
    lateinit var notificationSettingsViewModel: NotificationSettingsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setDefaultNightMode applies to the whole app process, not only to this activity.
        AppCompatDelegate.setDefaultNightMode(
            AppCompatDelegate.MODE_NIGHT_NO
        )
        // Принудительно блокируем ориентацию экрана
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Injection must run before the ViewModelProvider call below, because vmFactory is a
        // lateinit field that is filled here.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_notification)
        container = findViewById<FragmentContainerView>(R.id.fragment_container_notification)
        // Инициализируем ViewModel
        notificationSettingsViewModel = ViewModelProvider(
            this,  // Используем активность, а не фрагмент
            vmFactory
        ).get(NotificationSettingsViewModel::class.java)
    }



    fun saveSettings(putnotifications: List<PutNotificationsSettings>) {
        notificationSettingsViewModel.putNotificationsSettings(putnotifications)
    }

}

/*
 * Runs the owner-change flow for one car. It takes the car's VIN from the launch intent, or from
 * the first car held by DataController, and passes it to ChangeOwnerViewModel. It then reacts to
 * that view model's LiveData: it shows dialogs for errors and success, moves the fragment
 * container from the phone step to the code step, and opens login on restart. The OK button of
 * each dialog goes through dialogOkClick, which may open MenuActivity or LoginActivity depending
 * on how many cars existed when the screen was created.
 */
package ru.priridex.key.ui.menu.changeowner

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.models.Error
import ru.priridex.key.services.DataController
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.utils.Event

class ChangeOwnerActivity : AppCompatActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    private var container: FrameLayout? = null
    lateinit var changeOwnerViewModel: ChangeOwnerViewModel
    /**
     * VIN of the car whose owner is changed; an empty intent extra is replaced in onCreate.
     */
    var vin: String? = null
    /**
     * Car count taken once in onCreate; unregisteredDevice uses it to pick the next screen.
     */
    var countOfSize: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  // Определяем ориентацию "Portrait" для всех устройств

        AndroidInjection.inject(this) //важно - вызываем метод inject до работы с fragments и viewmodels
        setContentView(R.layout.activity_change_owner)
        vin = intent.getStringExtra(KEY_CAR_VIN) ?: ""
        countOfSize = DataController.controllerInstance.cars.size


        // A missing or empty extra falls back to the first car's VIN.
        if (vin.isNullOrEmpty()) {
            vin = DataController.controllerInstance.cars[0].vin
        }

        container = findViewById(R.id.fragment_container)
        // This call must come after vin is resolved, because it hands vin to the view model; the
        // observers come next because they need that view model.
        initializationViewModels() //инициализируем viewModels
        createObservers() //подключаем наблюдателей для uiState
    }

    private fun createObservers() {
        changeOwnerViewModel.errorData.observe(this, Observer<Event<Error>> { event ->
            if (event != null) {
                // peekContent reads the error without marking the event as handled; callBack false
                // keeps OK from calling unregisteredDevice.
                createDialog(getString(R.string.dialog_title), event.peekContent().message.toString(), false)
            }
        })

        changeOwnerViewModel.successSendRequestCodeChangePhone.observe(this) {
            val controller = Navigation.findNavController(this, R.id.fragment_container)
            // Any exception from navigate is swallowed, so a failed move to the code step leaves
            // the current fragment showing.
            try {
                val direction =
                    ChangeOwnerPhoneFragmentDirections.actionPhoneToPhonecode()
                controller.navigate(direction)
            } catch (ex: Exception) {
            }
        }

        changeOwnerViewModel.successSetNewPhone.observe(this) {
            // callBack true makes the OK button call unregisteredDevice.
            createDialog(
                getString(R.string.dialog_title),
                "Владелец автомобиля с номером VIN: $vin успешно изменен",
                true
            )
        }
        changeOwnerViewModel.restart.observe(this) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }


    private fun initializationViewModels() {
        changeOwnerViewModel = ViewModelProvider(this, vmFactory).get(
            ChangeOwnerViewModel::class.java
        )

        changeOwnerViewModel.vin = vin!!
    }

    fun createDialog(title: String, msg: String, callBack: Boolean) {
        val builder = AlertDialog.Builder(this, R.style.AppTheme_PeriodDialog)
        val dialog = builder.create()
        dialog.setTitle(title)
        dialog.setMessage(msg)

        // OK passes both the flag and the message text to dialogOkClick, which decides where to go
        // next.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { _, _ -> dialogOkClick(callBack, msg) }
        dialog.show()
    }

    companion object {
        const val KEY_CAR_VIN = "KEY_CAR_VIN"
        const val KEY_CAR_UNITID = "KEY_CAR_UNITID"

        @JvmStatic
        fun start(context: Context, vin: String, unitId: String) {
            val intent = Intent(context, ChangeOwnerActivity::class.java).apply {
                putExtra(KEY_CAR_VIN, vin)
                putExtra(KEY_CAR_UNITID, unitId)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun getIntent(context: Context?, vin: String): Intent {
            return Intent(context, ChangeOwnerActivity::class.java).putExtra(KEY_CAR_VIN, vin)
        }
    }

    fun unregisteredDevice() {
        // With 2 cars it finishes this screen and opens the menu; with 1 it opens login without
        // finishing this activity.
        if (countOfSize!! > 1) {
            finish()
            startActivity(Intent(this, MenuActivity::class.java))
        } else
            startActivity(Intent(this, LoginActivity::class.java))
    }

    private fun dialogOkClick(callBack: Boolean, msg: String) {
        // The two checks are independent, so both can run on one click; the second opens login
        // whenever the message equals the new_phone_set_success string.
        if (callBack)
            unregisteredDevice()

        if (msg == getString(R.string.new_phone_set_success))
            startActivity(Intent(this, LoginActivity::class.java))
    }
}

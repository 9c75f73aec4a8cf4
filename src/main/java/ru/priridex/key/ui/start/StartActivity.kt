/*
 * Runs the launch screen. It reads optional push extras from the intent, checks the network and
 * asks StartVM to verify the stored token. It then routes to the login, PIN or intro screen
 * according to the screen type the view model reports. Control runs from onCreate to
 * checkUserToken, then through the checkToken observer to getScreenType, and ends in the
 * screenType observer, which starts the next activity and finishes this one.
 */
package ru.priridex.key.ui.start

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.priridex.key.R
import ru.priridex.key.data.AppRepository
import ru.priridex.key.data.Session
import ru.priridex.key.models.Message
import ru.priridex.key.ui.auth.login.LoginActivity
import ru.priridex.key.ui.auth.pin.PinActivity
import ru.priridex.key.ui.base.BaseActivityStatusBar
import ru.priridex.key.ui.intro.IntroActivity

class StartActivity : BaseActivityStatusBar() {

    private lateinit var viewModel: StartVM

    @JvmField
    @Inject
    var repository: AppRepository? = null

    /**
     * Must be injected before onCreate reaches the ViewModelProvider line; otherwise reading this
     * lateinit property throws.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.context = this
        val extras = intent.extras
        // Each extra is null when the intent has no extras or lacks the key, and the push type is
        // converted only when its string is present.
        val type = extras?.getString("PUSH_TYPE")?.let { with(Message) { it.toType() } }
        val unit = extras?.getString("UNIT_ID")
        val event = extras?.getString("EVENT_KEY")

        viewModel = ViewModelProvider(this, vmFactory)[StartVM::class.java]

        // true leads to a second lookup with the push type and unit; false sends the user straight
        // to login.
        viewModel.checkToken.observe(this) {
            if (it) viewModel.getScreenType(type, unit)
            else startActivity(LoginActivity.getIntent(this))
        }

        viewModel.screenType.observe(this) {
            when (it) {
                // Screen types: 0 is login, 1 is PIN, 2 is intro, and 3 is PIN, with the VIN, unit
                // and event when the view model has a VIN. Values outside 0..3 start nothing but
                // still reach finish.
                0 -> startActivity(LoginActivity.getIntent(this))

                1 -> {
                    // Device logging runs only outside demo mode, and only when the repository is
                    // injected and holds a non-empty phone.
                    if (!Session.isDemo()) repository?.phone?.let {
                        if (it.isNotEmpty()) viewModel.mobileDeviceLogging()
                    }
                    startActivity(PinActivity.getIntent(this))
                }
                2 -> startActivity(IntroActivity.getIntent(this))

                3 -> {
                    if (!Session.isDemo()) viewModel.mobileDeviceLogging()
                    if (viewModel.vin.isEmpty()) startActivity(PinActivity.getIntent(this))
                    else startActivity(
                        PinActivity.getIntent(
                            this, viewModel.vin, unit,
                            event, true
                        )
                    )
                }
            }
            finish()
        }

        if (isNetworkConnected()) viewModel.checkUserToken()
        else internetConnectionDialog()
    }

    /**
     * The dialog cannot be cancelled, so the user must retry or exit; a retry while still offline
     * opens a fresh copy of this dialog.
     */
    private fun internetConnectionDialog() {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog).setCancelable(false)
            .setMessage(R.string.not_connect_internet)
            .setPositiveButton(
                R.string.try_again
            ) { _: DialogInterface?, _: Int ->
                if (isNetworkConnected()) viewModel.checkUserToken()
                else internetConnectionDialog()
            }
            .setNegativeButton(
                R.string.exit
            ) { _: DialogInterface?, _: Int -> finish() }.show()
    }

    private fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network counts as offline.
        return cm.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }

    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent = Intent(context, StartActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        /**
         * Puts the extras under the same keys that onCreate reads back.
         */
        @JvmStatic
        fun getIntent(context: Context, unitId: String?, eventKey: String?, pushType: String?): Intent =
            getIntent(context)
                .putExtra("UNIT_ID", unitId)
                .putExtra("EVENT_KEY", eventKey)
                .putExtra("PUSH_TYPE", pushType)
    }
}

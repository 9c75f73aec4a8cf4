package ru.priridex.key.ui.menu.settings

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject
import ru.priridex.key.R
import ru.priridex.key.api.Api
import ru.priridex.key.data.AnalyticsBleRepo
import ru.priridex.key.ui.base.BaseMvpActivity

/**
 * Hosts SettingsFragment; the "VIN" and "UNIT_ID" extras of the menu's intent become the
 * fragment's arguments.
 */
class SettingsActivity : BaseMvpActivity() {

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var analyticsBleRepo: AnalyticsBleRepo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_layout)
        // On recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = SettingsFragment().apply {
                arguments = Bundle().apply {
                    putString("VIN", intent.getStringExtra("VIN"))
                    putString("UNIT_ID", intent.getStringExtra("UNIT_ID"))
                }
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_container, fragment)
                .commit()
        }
    }

    /** Shows a server or logout error with a single OK button. */
    override fun showDialogMessage(message: String?) {
        AlertDialog.Builder(this, R.style.AppTheme_Dialog)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}

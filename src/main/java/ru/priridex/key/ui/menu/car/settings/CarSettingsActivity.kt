/*
 * Hosts the car settings screen: onCreate inflates the view binding, wires the back arrow, sets a
 * white status bar with dark icons and, on a fresh start, puts a CarSettingsFragment built from
 * the unit id and VIN extras into the settings container. Callers build the launch intent with
 * getIntent, so the extras use the keys this class reads.
 */
package ru.priridex.key.ui.menu.car.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import ru.priridex.key.R
import ru.priridex.key.databinding.CarSettingsActivityBinding
import ru.priridex.key.ui.base.BaseMvpActivity
import ru.priridex.key.ui.menu.MenuActivity

class CarSettingsActivity : BaseMvpActivity() {

    private var _binding: CarSettingsActivityBinding? = null
    /**
     * Resolves _binding once, on first access, and throws if it is still null, so binding must not
     * be read before onCreate assigns _binding.
     */
    private val binding by lazy { checkNotNull(_binding) }

    companion object {
        private const val EXTRA_UNIT_ID = "EXTRA_UNIT_ID"
        private const val EXTRA_VIN = "EXTRA_VIN"

        @JvmStatic
        fun getIntent(context: Context, unitId: String, vin: String): Intent =
            Intent(context, CarSettingsActivity::class.java)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_VIN, vin)
    }

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = CarSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()

        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.WHITE

        // On restore the fragment manager re-creates the existing fragment, so the transaction
        // runs only on a fresh start.
        if (savedInstanceState == null) {
            val unitId = intent.getStringExtra(EXTRA_UNIT_ID)
            val vin = intent.getStringExtra(EXTRA_VIN)
            supportFragmentManager.beginTransaction()
                .replace(R.id.settingsContainer, CarSettingsFragment.newInstance(unitId, vin))
                .commit()
        }
    }

    private fun setClickListeners() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * After the default back handling, opens MenuActivity; the back arrow reaches this through
     * setClickListeners.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, MenuActivity::class.java))
    }
}

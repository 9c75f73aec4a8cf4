package ru.priridex.key.jobs.settings

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.NumberPicker
import androidx.navigation.Navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.ui.dialogs.DialogPicture
import ru.priridex.key.ui.menu.valet.ValetActivity

/**
 * Job: the service (valet) mode: with a 4-digit code the unit keeps the code; a unit without the
 * coded mode gets the screen of the mode without a code.
 */
@RunWith(AndroidJUnit4::class)
class ValetJobTest : SettingsJobBase() {

    private fun open(): ValetActivity {
        return open(fromSettings(CarSettingsFragment.CHANGE_SERVICE_TAG))
    }

    /** The unit's VALET group, supported or not. */
    private fun valetSupported(supported: Boolean) = server.putSettings(VIN, JsonParser.parseString(
        """[{"unitId":"$UNIT_ID","settings":[{"code":"VALET","supportedInConfiguration":$supported,
           "params":[{"name":"VALET","type":"string","value":"","supportedInConfiguration":$supported}]}]}]"""
    ).asJsonArray)

    @Test
    fun valetCodeIsSaved() {
        valetSupported(true)
        val activity = open()
        listOf(R.id.np1, R.id.np2, R.id.np3, R.id.np4).forEachIndexed { i, id ->
            val picker = activity.findViewById<NumberPicker>(id)
            picker.value = i + 1
            // Setting value in code does not call the picker's OnValueChangeListener, so the
            // listener is called through the shadow as a user's turn would. For i from 0 to 3 the
            // pickers show 1, 2, 3 and 4, which the save must send as the code 1234.
            shadowOf(picker).onValueChangeListener.onValueChange(picker, 0, i + 1) // turned by the user
        }
        activity.findViewById<CheckBox>(R.id.checkBoxValet).isChecked = true
        val save = activity.findViewById<Button>(R.id.btn_save)
        assertTrue(save.isEnabled)
        save.performClick()
        idle()
        assertTrue(server.requests().any {
            // The body is read from a clone, so the recorded request's buffer stays whole for any
            // later reader; the match needs a POST to unit/settings that carries the picked code.
            it.method == "POST" && it.path!!.contains("unit/settings") && it.body.clone().readUtf8().contains("1234")
        })
    }

    @Test
    fun unitWithoutCodedModeGetsTheModeWithoutCode() {
        valetSupported(false)
        try {
            val activity = open()
            val nav = Navigation.findNavController(activity, R.id.fragment_container)
            assertEquals(R.id.without_code_fragment, nav.currentDestination!!.id)
        } finally {
            // Restored even when the assertion fails, because putSettings replaces the VALET group
            // on the shared server and the class's other tests expect it supported.
            valetSupported(true)
        }
    }

    @Test
    fun helpClosesWhenTheScreenTurns() {
        valetSupported(true)
        val valet = Robolectric.buildActivity(ValetActivity::class.java, fromSettings(CarSettingsFragment.CHANGE_SERVICE_TAG)).setup()
        idle()
        valet.get().findViewById<View>(R.id.btn_help).performClick()
        idle()
        assertTrue(valet.get().supportFragmentManager.fragments.any { it is DialogPicture })
        // Recreating rebuilds the activity and its fragment manager; the help picture must show
        // before the turn and be gone after it.
        valet.recreate() // the screen turns while the help shows
        idle()
        assertTrue(valet.get().supportFragmentManager.fragments.none { it is DialogPicture })
    }
}

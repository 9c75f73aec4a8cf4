/*
 * Robolectric tests for the car settings menu and the car info screen. They check that the menu
 * lists entries, including when the glass-activation group has no parameters. They also rename the
 * car through the info screen's dialog and confirm the new name on the server and in the app's
 * repository.
 */
package ru.priridex.key.jobs.settings

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.settings.CarSettingsActivity
import ru.priridex.key.ui.menu.car.settings.info.CarInfoActivity

/** Jobs: open the car settings and see the menu; see the car info and rename the car there. */
@RunWith(AndroidJUnit4::class)
class CarSettingsJobTest : SettingsJobBase() {

    @Test
    fun carSettingsListTheUnitOptions() {
        // The settings activity opens directly with the unit id and VIN, not through the car list.
        val activity = Robolectric.buildActivity(
            CarSettingsActivity::class.java, CarSettingsActivity.getIntent(app, UNIT_ID, VIN)
        ).setup().get()
        // The idle lets the settings and UI-feature requests return before the list is counted.
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler)
        // Only checks that the list is not empty; which entries appear depends on the server's
        // settings.
        assertTrue(list.adapter!!.itemCount > 0)
    }

    /** The unit's GLASS_ACTIVATION group with the given params. */
    private fun glassParams(params: String) = server.putSettings(VIN, JsonParser.parseString(
        """[{"unitId":"$UNIT_ID","settings":[{"code":"GLASS_ACTIVATION","supportedInConfiguration":true,"params":[$params]}]}]"""
    ).asJsonArray)

    @Test
    fun carSettingsOpenWhenGlassActivationHasNoParams() {
        // An empty string gives "params":[], a group with no parameters at all, which the menu
        // must still handle.
        glassParams("")
        // The finally block restores the one-parameter group, because the server is shared by
        // every test in the class.
        try {
            val activity = Robolectric.buildActivity(
                CarSettingsActivity::class.java, CarSettingsActivity.getIntent(app, UNIT_ID, VIN)
            ).setup().get()
            idle()
            assertTrue(activity.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount > 0)
        } finally { // the stand-in's own group, for the other cases
            glassParams("""{"name":"ENABLED","type":"boolean","value":"false","supportedInConfiguration":true}""")
        }
    }

    @Test
    fun carInfoShowsTheCarAndRenamesIt() {
        // The screen is reached by the menu's INFO entry, as a user would reach it.
        val activity = open<CarInfoActivity>(fromSettings(CarSettingsFragment.INFO))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(list.adapter!!.itemCount > 0)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_change_car_name).performClick()
        // The rename dialog is the latest dialog shown; the cast fails if it is not an
        // AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_name)!!.setText("Family car")
        // The positive button sends the rename, and the idle lets the request and the repository
        // update finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()

        // Exactly one rename request, so a repeated send would also fail the test.
        assertEquals(1, requestsTo("unit/changeSecurityObjectName").size)
        assertEquals("Family car", server.carName())
        // The name is checked in the app's in-memory car list as well, so the screen's refresh
        // path is covered along with the server.
        assertEquals("Family car", app.repository.securityObjects.first { it.vin == VIN }.clientName)
    }
}

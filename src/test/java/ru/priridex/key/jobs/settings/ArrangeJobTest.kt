package ru.priridex.key.jobs.settings

import android.widget.Button
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity

/** Jobs: arrange the command buttons and the status tiles; the new order is sent to the server. */
@RunWith(AndroidJUnit4::class)
class ArrangeJobTest : SettingsJobBase() {

    private fun car() = CarAVM(app.repository.securityObjects.first { it.vin == VIN })

    @Test
    fun commandButtonsOrderIsSaved() {
        val activity = Robolectric.buildActivity(
            CommandSettingsActivity::class.java, CommandSettingsActivity.getIntent(app, car())
        ).setup().get()
        idle()
        val edit = activity.findViewById<Button>(R.id.btn_edit)
        edit.performClick() // reorder mode
        edit.performClick() // save
        idle()
        assertEquals(1, server.requests().count { it.method == "PUT" && it.path!!.contains("commandButton/settings") })
    }

    @Test
    fun statusTilesOrderIsSaved() {
        val activity = Robolectric.buildActivity(
            StatusSettingsActivity::class.java, StatusSettingsActivity.getIntent(app, car())
        ).setup().get()
        idle()
        val edit = activity.findViewById<Button>(R.id.btn_edit)
        assertEquals(android.view.View.VISIBLE, edit.visibility) // the statuses are listed
        edit.performClick()
        edit.performClick()
        idle()
        assertEquals(1, server.requests().count { it.method == "PUT" && it.path!!.contains("statusButton/settings") })
    }
}

/*
 * Turns on service mode from the command grid. The test finds the VALET tile among
 * CommandRecyclerAdapter's items, taps it, picks the list entry at position 1 in the dialog and
 * confirms. It then expects a unit/service/turnOn request and the server's MODE sensor at
 * SERVICE_STATE_MODE.
 */
package ru.priridex.key.jobs.car

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import ru.priridex.key.R
import ru.priridex.key.common.CommandType
import ru.priridex.key.models.Command
import ru.priridex.key.ui.car.adapter.CommandRecyclerAdapter

/** Job: put the car in service (valet) mode for a period chosen in the dialog. */
@RunWith(RobolectricTestRunner::class)
class ServiceModeJobTest : CarJobBase() {

    @Test
    fun oneHourOfServiceModeIsSent() {
        val activity = openCar()
        val grid = activity.findViewById<RecyclerView>(R.id.rv_commands)
        val items = (grid.adapter as CommandRecyclerAdapter).items.orEmpty()
        // indexOfFirst returns -1 when the unit offers no VALET command, and the next assertion
        // catches that.
        val valet = items.indexOfFirst { it.type == CommandType.VALET }
        assertTrue("the unit offers VALETON", valet >= 0)
        // The tile's view holder exists only if the grid has laid that position out; !! fails the
        // test otherwise.
        touch(grid.findViewHolderForAdapterPosition(valet)!!.itemView)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // This selects list position 1, the period the test's name calls one hour, before the
        // positive button confirms it.
        dialog.listView.performItemClick(null, 1, 1)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(requestsTo("unit/service/turnOn").isNotEmpty())
        assertEquals("SERVICE_STATE_MODE", server.sensor("MODE"))
    }
}

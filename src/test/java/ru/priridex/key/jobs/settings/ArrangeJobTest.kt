/*
 * Robolectric test that reorders the command buttons by a simulated finger drag and checks that
 * the new order lasts. The test opens the command settings screen for the signed-in car and reads
 * the order from the list adapter. It switches on reorder mode with the edit button, drags the
 * second row onto the third, and presses edit again to save. It then checks the same order in
 * three places: on screen, in what the server returns, and on a freshly opened screen.
 */
package ru.priridex.key.jobs.settings

import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.R
import ru.priridex.key.ui.menu.car.CarAVM
import ru.priridex.key.ui.menu.car.settings.commands.CommandSettingsActivity
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAVM
import ru.priridex.key.ui.menu.car.settings.commands.adapter.CommandSettingsAdapter
import ru.priridex.key.ui.menu.car.settings.statuses.StatusSettingsActivity

/**
 * Job: arrange the command buttons. A button dragged to another place keeps it: the server holds
 * the new order and the screen shows it when opened again.
 */
@RunWith(AndroidJUnit4::class)
class ArrangeJobTest : SettingsJobBase() {

    /**
     * Wraps the car whose vin equals VIN from the repository that SettingsJobBase.signIn filled;
     * first throws if that car is missing.
     */
    private fun car() = CarAVM(app.repository.securityObjects.first { it.vin == VIN })

    /**
     * Each call builds a new activity, so the later call in the test shows what the server holds
     * after the save and not the first screen's state.
     */
    private fun open(): CommandSettingsActivity = Robolectric.buildActivity(
        CommandSettingsActivity::class.java, CommandSettingsActivity.getIntent(app, car())
    ).setup().get().also { idle() }

    private fun CommandSettingsActivity.list() = findViewById<RecyclerView>(R.id.recyclerView)

    /** The buttons in the order the screen shows them. */
    private fun CommandSettingsActivity.shown() =
        (list().adapter as CommandSettingsAdapter).items.map { (it as CommandSettingsAVM).buttonCode }

    /** A finger long-presses the button at [from] and drags it onto the button at [to]. */
    private fun RecyclerView.drag(from: Int, to: Int) {
        // Both rows must already be laid out; findViewHolderForAdapterPosition returns null for
        // rows that are off screen, and the !! would then throw.
        val a = findViewHolderForAdapterPosition(from)!!.itemView
        val b = findViewHolderForAdapterPosition(to)!!.itemView
        // Every event of one gesture shares this down time, as MotionEvent requires for a single
        // touch sequence.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, y: Float) = dispatchTouchEvent(
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        // The press starts at the centre of the source row, in the RecyclerView's own coordinates,
        // because the events are dispatched to the list itself.
        val (x0, y0) = a.left + a.width / 2f to a.top + a.height / 2f
        // A little past the target's centre, as a drop needs.
        val (x1, y1) = b.left + b.width * 3 / 4f to b.top + b.height / 2f
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        // Advancing the looper past the long-press timeout makes the press count as a long press
        // before any movement, which is what starts a drag.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100L, TimeUnit.MILLISECONDS)
        // Ten small moves rather than one jump, each followed by 20 ms of looper time, so the list
        // can follow the finger; with x0 = 100 and x1 = 300, step 5 is at x = 200.
        for (step in 1..10) {
            touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 10, y0 + (y1 - y0) * step / 10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        touch(MotionEvent.ACTION_UP, x1, y1)
        // The full second lets the drop and any settle animation finish before the order is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun movedCommandKeepsItsPlace() {
        val screen = open()
        // The order before the change, captured so the expected order can be derived from it
        // rather than hard-coded.
        val before = screen.shown()
        val edit = screen.findViewById<Button>(R.id.btn_edit)
        edit.performClick() // reorder mode
        screen.list().drag(1, 2)
        edit.performClick() // save
        idle()
        // The expected order moves index 1 to index 2: from [A, B, C, D], removeAt(1) returns B
        // and leaves [A, C, D], and add(2, B) gives [A, C, B, D].
        val moved = before.toMutableList().apply { add(2, removeAt(1)) }
        assertEquals(moved, screen.shown())

        // The server's settings are sorted by their order field, so the check depends on the
        // stored order and not on the order of the response.
        val held = app.api.getCommandSettingsResponse(UNIT_ID).blockingGet().sortedBy { it.order }.map { it.buttonCode }
        // Only the shown codes are compared, because the server may hold buttons the screen does
        // not list; their relative order must still match.
        assertEquals(moved, held.filter { it in moved })
        // Reopened, the screen shows them in that order.
        assertEquals(moved, open().shown())
    }

    /** The status tiles screen lists the car's statuses (edit shows only with a list to arrange). */
    @Test
    fun statusesAreListed() {
        val screen = Robolectric.buildActivity(
            StatusSettingsActivity::class.java, StatusSettingsActivity.getIntent(app, car())
        ).setup().get().also { idle() }
        // Only the edit button's visibility is asserted; the list contents themselves are not
        // checked.
        assertEquals(android.view.View.VISIBLE, screen.findViewById<Button>(R.id.btn_edit).visibility)
    }
}

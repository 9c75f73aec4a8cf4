package ru.priridex.key.jobs.car

import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import com.ebanx.swipebtn.SwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R

/**
 * Job: send a command and see its result come back. The slider sends the guard command; the
 * stand-in changes the car's mode and pushes the result, and the screen shows the new mode.
 */
@RunWith(RobolectricTestRunner::class)
class CommandJobTest : CarJobBase() {

    @Test
    fun swipeDisarmsAndTheNewModeComesBack() {
        val activity = openCar()
        val slider = activity.view<SwipeButton>(R.id.swipe_btn)
        touch(slider, dx = slider.width.toFloat())
        idle(40)
        assertTrue(requestsTo("unit/sendCommand").any { it.body.clone().readUtf8().contains("GUARD_OFF") })
        assertEquals("GUARD_MODE_OFF", server.sensor("MODE"))
        assertEquals(activity.getString(R.string.menu_guard_mode_off_short), activity.view<TextView>(R.id.mode_info).text.toString())
    }
}

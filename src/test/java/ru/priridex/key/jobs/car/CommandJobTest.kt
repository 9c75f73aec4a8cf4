/*
 * Drives the start/stop slider end to end. A full-width drag must send a command whose body
 * contains REMOTEON, and the server's ENGINE_STATE sensor must then read RUNNING. Once the command
 * result is pushed, the slider's text must switch to the stop label.
 */
package ru.priridex.key.jobs.car

import org.robolectric.RobolectricTestRunner
import com.ebanx.swipebtn.SwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R

/**
 * Job: send a command and see its result come back. The slider sends the engine start (the unit
 * offers REMOTEON); the stand-in starts the engine, its result comes as the FCM push, and the slider then offers
 * to stop it.
 */
@RunWith(RobolectricTestRunner::class)
class CommandJobTest : CarJobBase() {

    @Test
    fun swipeStartsTheEngineAndTheNewStateComesBack() {
        val activity = openCar()
        val slider = activity.view<SwipeButton>(R.id.swipe_btn)
        // A drag distance equal to the slider's width takes it all the way across.
        touch(slider, dx = slider.width.toFloat())
        // Forty idle rounds let the command request go out and its reply come back before the
        // checks.
        idle(40)
        assertTrue(requestsTo("unit/sendCommand").any { it.body.clone().readUtf8().contains("REMOTEON") })
        assertEquals("RUNNING", server.sensor("ENGINE_STATE"))
        pushCommandResult("REMOTEON")
        // The slider now offers to stop the engine.
        assertEquals("Заглушить двигатель", slider.text.toString())
    }
}

package ru.priridex.key.jobs.car

import org.robolectric.RobolectricTestRunner
import com.ebanx.swipebtn.SwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.R
import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType
import ru.priridex.key.databinding.CommandHoldOnBinding
import ru.priridex.key.models.Command
import ru.priridex.key.start.AppStart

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
        touch(slider, dx = slider.width.toFloat())
        idle(40)
        assertTrue(requestsTo("unit/sendCommand").any { it.body.clone().readUtf8().contains("REMOTEON") })
        assertEquals("RUNNING", server.sensor("ENGINE_STATE"))
        pushCommandResult("REMOTEON")
        // The slider now offers to stop the engine.
        assertEquals("Заглушить двигатель", slider.text.toString())
    }

    @Test
    fun theHintOfARunningEngineOffersToStopIt() {
        val activity = openCar()
        val holdOn = CommandHoldOnBinding.inflate(activity.layoutInflater)
        activity.onShortTouchControlBtn(Command(CommandType.ENGINE, CommandState.ON), holdOn)
        idle()
        val shown = AppStart.latestDialogText()
        assertTrue(shown, shown.contains(activity.getString(R.string.engine_stop)))
        assertTrue(shown, shown.contains(activity.getString(R.string.hint_ignition_stop)))
    }
}

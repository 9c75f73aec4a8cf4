package ru.priridex.key.jobs.account

import android.os.Bundle
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.sos.info.SosInfoActivity
import ru.priridex.key.ui.sos.order.SosOrderActivity
import ru.priridex.key.ui.sos.status.SosStatusActivity
import ru.priridex.key.ui.sos.verification.SosVerificationActivity
import ru.priridex.key.ui.video.v2.StreamVideoActivity

/** Jobs: the SOS service (info, verification, status, help ordered to the car) and the DVR stream. */
@RunWith(RobolectricTestRunner::class)
class SosAndVideoJobsTest : AccountJobBase() {

    /** The car screen's SOS button, tapped on the car the car list shows; returns what it starts. */
    private fun sosFromCar(): android.content.Intent? {
        val menu = openMenu()
        fun shown(v: android.view.View): android.view.View? = if (v.id == R.id.cl_car && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it)) } }
        shown(menu.window.decorView)!!.performClick()
        val car = launch(ru.priridex.key.ui.car.CarActivity::class.java, nextStarted(menu)!!).get()
        val grid = car.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_commands)
        val sos = (grid.adapter as ru.priridex.key.ui.car.adapter.CommandRecyclerAdapter).items.orEmpty()
            .indexOfFirst { it.type == ru.priridex.key.common.CommandType.SOS }
        val button = grid.findViewHolderForAdapterPosition(sos)!!.itemView
        val t = android.os.SystemClock.uptimeMillis()
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        settle()
        return nextStarted(car)
    }

    @Test
    fun sosInfoVerificationStatusAndOrder() {
        val info = launch(SosInfoActivity::class.java,
            SosInfoActivity.getIntent(app, ServerStandIn.VIN)).get()
        info.findViewById<android.view.View>(R.id.btn_verify).performClick()
        assertEquals(SosVerificationActivity::class.java.name, nextStarted(info)?.component?.className)
        launch(SosVerificationActivity::class.java, SosVerificationActivity.getIntent(app, ServerStandIn.VIN))
        launch(SosStatusActivity::class.java, SosStatusActivity.getIntent(app, ServerStandIn.VIN, false))
        assertTrue(requested("verification"))

        val sosBefore = server.sosTasks().size
        server.setVerificationStatus("VERIFIED") // the server's check of the car's documents
        val orderIntent = sosFromCar()!!
        assertEquals(SosOrderActivity::class.java.name, orderIntent.component?.className)
        val order = launch(SosOrderActivity::class.java, orderIntent).get()
        settle() // the map is ready and the car's position has come with its statuses
        // without SmartHelp on the unit, a click orders help to the car's position
        order.findViewById<android.view.View>(R.id.btn_order).performClick()
        settle()
        assertEquals(sosBefore + 1, server.sosTasks().size)
    }

    @Test
    fun demoAndLiveStreamReachThePlayer() {
        val demo = launch(StreamVideoActivity::class.java, StreamVideoActivity.getIntent(app, Bundle())).get()
        settle()
        // the demo plays the internal camera's stream the server named
        assertEquals(server.url() + "/demo/dvr/internal/stream",
            demo.findViewById<StyledPlayerView>(R.id.vv_player).player?.currentMediaItem?.localConfiguration?.uri.toString())

        val live = launch(StreamVideoActivity::class.java, StreamVideoActivity.getIntent(app, Bundle().apply {
            putString(StreamVideoActivity.UNIT_ID_KEY, ServerStandIn.UNIT_ID)
            putString(StreamVideoActivity.VIN_KEY, ServerStandIn.VIN)
            putBoolean(StreamVideoActivity.HAVE_SUBS_DVR, true)
        })).get()
        settle()
        val item = live.findViewById<StyledPlayerView>(R.id.vv_player).player?.currentMediaItem
        // the player gets the stream the server named for this unit
        assertEquals(server.url() + "/dvr/" + ServerStandIn.UNIT_ID + "/stream", item?.localConfiguration?.uri.toString())
    }
}

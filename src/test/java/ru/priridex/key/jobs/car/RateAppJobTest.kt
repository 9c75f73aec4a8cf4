/*
 * Follows the rating prompt. After the slider sends a command, the main looper's clock is moved on
 * three seconds so the delayed prompt appears. Five stars are then set and the rate button
 * clicked, and a rating/survey/score request must carry SCORE in its body.
 */
package ru.priridex.key.jobs.car

import android.widget.Button
import org.robolectric.RobolectricTestRunner
import com.ebanx.swipebtn.SwipeButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import ru.priridex.key.R
import ru.priridex.key.ui.rate_app.SvgRatingBar

/** Job: rate the app; the prompt comes after a command went through, and five stars are sent. */
@RunWith(RobolectricTestRunner::class)
class RateAppJobTest : CarJobBase() {

    @Test
    fun fiveStarsAreSentAfterACommand() {
        val activity = openCar()
        val slider = activity.findViewById<SwipeButton>(R.id.swipe_btn)
        touch(slider, dx = slider.width.toFloat())
        idle(40)
        // After a swipe the prompt waits three seconds (CarVM.rateUs).
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // This idle runs whatever the advanced clock released, such as showing the prompt dialog.
        idle()
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<SvgRatingBar>(R.id.ratingbar).rating = 5f
        prompt.findViewById<Button>(R.id.btn_rate).performClick()
        idle()
        // clone() reads a copy of the body, so the recorded request's buffer stays readable for
        // other checks.
        assertTrue(requestsTo("rating/survey/score").any { it.body.clone().readUtf8().contains("SCORE") })
    }
}

/*
 * Robolectric test for handing the car to a new owner from the settings menu. The screen first
 * asks for a phone and then for a code, and both steps share one text field. The helpers therefore
 * look up the field and buttons among the views that are visible at the moment of use. The test
 * checks each step's request on the server. It then checks that the car is gone from the user's
 * list.
 */
package ru.priridex.key.jobs.settings

import android.widget.Button
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.priridex.key.ui.menu.car.settings.CarSettingsFragment
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.priridex.key.R
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity

/** Job: hand the car to a new owner: the new owner's phone, then the code sent by SMS. */
@RunWith(AndroidJUnit4::class)
class ChangeOwnerJobTest : SettingsJobBase() {

    /** The shown views of [cls] on the screen, in layout order. */
    private fun <T : android.view.View> android.app.Activity.shown(cls: Class<T>): List<T> {
        // The views are collected by a depth-first walk from the decor view, so they come in
        // layout order.
        val found = ArrayList<T>()
        fun walk(v: android.view.View) {
            // A hidden view ends its whole branch, so views inside a hidden container are never
            // returned, even if the views themselves are visible.
            if (v.visibility != android.view.View.VISIBLE) return
            if (cls.isInstance(v)) found += cls.cast(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starting at the decor view covers the whole window, including views outside the content
        // layout.
        walk(window.decorView)
        return found
    }

    /**
     * First visible EditText with id etSimple; first throws if no such field is visible.
     */
    private fun android.app.Activity.field() = shown(EditText::class.java).first { it.id == R.id.etSimple }
    /**
     * Buttons are matched by their shown text from the string resource, so the same helper finds
     * whichever button the current step shows.
     */
    private fun android.app.Activity.button(text: Int) = shown(Button::class.java).first { it.text.toString() == getString(text) }

    @Test
    fun carIsHandedOverByPhoneAndCode() {
        val activity = open<ChangeOwnerActivity>(fromSettings(CarSettingsFragment.CHANGE_OWNER))
        // The phone step must send exactly one code request before the code step starts.
        activity.field().setText("+79995554433")
        activity.button(R.string.save).performClick()
        idle()
        assertEquals(1, requestsTo("unit/sendCodeForChangeSecurityObjectOwner").size)

        // The server's fixed code is typed in the same field, which the screen now uses for the
        // code.
        activity.field().setText(ServerStandIn.CODE) // the code sent to the owner
        activity.button(R.string.btn_confirm_text).performClick()
        idle()
        // The owner-change request must be sent exactly once after the code is confirmed.
        assertEquals(1, requestsTo("unit/changeSecurityObjectOwner").size)
        // The car is no longer the user's.
        assertTrue(app.api.securityObjects.blockingGet().none { it.vin == VIN })
    }
}

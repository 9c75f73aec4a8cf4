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
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.ui.menu.changeowner.ChangeOwnerActivity

/** Job: hand the car to a new owner: the new owner's phone, then the code sent by SMS. */
@RunWith(AndroidJUnit4::class)
class ChangeOwnerJobTest : SettingsJobBase() {

    private fun android.app.Activity.firstOf(cls: Class<out android.view.View>): android.view.View {
        val found = ArrayList<android.view.View>()
        fun walk(v: android.view.View) {
            if (cls.isInstance(v)) found += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return found.first()
    }

    @Test
    fun carIsHandedOverByPhoneAndCode() {
        val activity = open<ChangeOwnerActivity>(fromSettings(CarSettingsFragment.CHANGE_OWNER))
        (activity.firstOf(EditText::class.java) as EditText).setText("9995554433")
        activity.firstOf(Button::class.java).performClick()
        idle()
        assertEquals(1, requestsTo("unit/sendCodeForChangeSecurityObjectOwner").size)

        (activity.firstOf(EditText::class.java) as EditText).setText(ServerStandIn.CODE) // the code sent to the owner
        activity.firstOf(Button::class.java).performClick()
        idle()
        assertEquals(1, requestsTo("unit/changeSecurityObjectOwner").size)
        // The car is no longer the user's.
        assertTrue(app.api.securityObjects.blockingGet().none { it.vin == VIN })
    }
}

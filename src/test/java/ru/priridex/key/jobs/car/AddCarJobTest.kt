package ru.priridex.key.jobs.car

import android.widget.Button
import android.widget.EditText
import org.robolectric.RobolectricTestRunner
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import ru.priridex.key.R
import ru.priridex.key.ui.menu.MenuActivity
import ru.priridex.key.utils.customViews.VinMaskedEditText

/** Job: add a car by its VIN and tag code from the car list; it shows up as a new page to swipe to. */
@RunWith(RobolectricTestRunner::class)
class AddCarJobTest : CarJobBase() {

    @Test
    fun vinAndCodeAreRegistered() {
        val activity = openMenu()
        idle()
        activity.findViewById<android.view.View>(R.id.image_button_add_car).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        val vin = "XUUSTAND000000002"
        sheet.findViewById<VinMaskedEditText>(R.id.etVin).editText.setText(vin)
        sheet.findViewById<EditText>(R.id.editLabelCode).setText("A1B2")
        val add = sheet.findViewById<Button>(R.id.btnCarAdd)
        assertTrue(add.isEnabled)
        add.performClick()
        idle()
        assertTrue(server.requests().any {
            it.method == "POST" && it.path!!.contains("registration/security_object") && it.body.clone().readUtf8().contains(vin)
        })
        idle(40)
        // The car list reloads with the new car as a second page, and a swipe shows it.
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.adapter!!.itemCount)
        pager.setCurrentItem(1, true)
        idle()
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aWrongLastCharacterLeavesTheVinShortAndTheButtonOff() {
        val activity = openMenu()
        activity.findViewById<android.view.View>(R.id.image_button_add_car).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editLabelCode).setText("A1B2")
        val vin = sheet.findViewById<VinMaskedEditText>(R.id.etVin)
        vin.editText.setText("XUUSTAND00000000")
        // the 17th character typed is one a VIN never has: it is dropped
        vin.editText.append("I")
        assertEquals("XUUSTAND00000000", vin.editText.text.toString())
        assertFalse(vin.textIsFull)
        assertFalse(sheet.findViewById<Button>(R.id.btnCarAdd).isEnabled)
    }
}

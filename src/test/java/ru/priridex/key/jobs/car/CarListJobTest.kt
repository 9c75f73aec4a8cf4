/*
 * Checks that the menu's car pager has one page per security object in the repository, and that
 * moving to the last page shows that car's name. After a second car is added on the server, the
 * test walks the whole view tree for shown name TextViews. It then compares them with the name
 * CarAVM derives for the last car.
 */
package ru.priridex.key.jobs.car

import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import ru.priridex.key.R
import ru.priridex.key.ui.menu.MenuActivity

/** Job: see my cars and switch between them. */
@RunWith(RobolectricTestRunner::class)
class CarListJobTest : CarJobBase() {

    @Test
    fun carsArePagesAndSwipingShowsTheOtherCar() {
        server.addCar("XUUSTAND000000003") // the user's second car
        val activity = openMenu()
        idle()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        val cars = app.repository.securityObjects
        // Two cars are expected: the one the server starts with, plus the one added above.
        assertEquals(2, cars.size)
        assertEquals(cars.size, pager.adapter!!.itemCount)

        // Passing false for smooth scrolling switches the page at once, so a single idle is enough
        // before the views are read.
        pager.setCurrentItem(cars.size - 1, false)
        idle()
        val names = activity.window.decorView.let { root ->
            val found = mutableListOf<CharSequence>()
            fun walk(v: android.view.View) {
                // isShown leaves out name views that sit under a non-visible ancestor.
                if (v is TextView && v.id == R.id.tv_name && v.isShown) found += v.text
                if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
            }
            walk(root); found
        }
        val last = ru.priridex.key.ui.menu.car.CarAVM(cars.last()).getName()
        assertEquals("Chery Arrizo", last)
        // The failure message lists every name found, so a failing run shows what the pager
        // displayed instead.
        assertTrue(names.toString(), names.any { it.toString() == last })
    }
}

/*
 * Keeps the sensors progress indicator in step with the ViewPager: each newly selected page index
 * is passed to setProgress, and scroll events are ignored.
 */
package ru.priridex.key.ui.car

import androidx.viewpager.widget.ViewPager

internal class ControlFragmentSensorsPageListener(private val fragment: ControlFragment): ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        fragment.binding.progressLayout.setProgress(position)
    }
}

/*
 * Feeds a ViewPager2 one CarFragment per CarAVM, each given the shared click listener. Item ids
 * are the cars' hashCodes, and containsItem matches against them so the pager can discard
 * fragments of cars no longer listed. setCars diffs the old and new lists with CarsDiffUtil before
 * swapping them.
 */
package ru.priridex.key.ui.menu.car

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarsAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private var cars: List<CarAVM>,
    private var listener: OnCarClickListener,
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = cars.size

    override fun createFragment(position: Int): Fragment {
        val fragment = CarFragment.newInstance(position, cars[position])
        fragment.setOnCarClickListener(listener)
        return fragment
    }

    override fun getItemId(position: Int): Long = cars[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        cars.any { it.hashCode().toLong() == itemId }

    fun setCars(newCars: List<CarAVM>) {
        val diffCallback = CarsDiffUtil(cars, newCars)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is swapped after diffing but before dispatch, so fragments rebuilt by the
        // dispatch read the new list.
        cars = newCars
        diffResult.dispatchUpdatesTo(this)
    }

}

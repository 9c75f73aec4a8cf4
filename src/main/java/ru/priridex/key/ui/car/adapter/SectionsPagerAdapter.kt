/*
 * Supplies a fixed count of pages to a pager, each a new PlaceholderFragment given its position so
 * it shows that sensor chunk.
 */
package ru.priridex.key.ui.car.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SectionsPagerAdapter constructor(fm: FragmentManager, private val pagesCount: Int) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return PlaceholderFragment.newInstance(position)
    }

    override fun getCount(): Int {
        return pagesCount
    }
}

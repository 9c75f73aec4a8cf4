/*
 * Feeds a ViewPager one ImageStoryFragment per story in the list, with the page count equal to the
 * list size and only the current page's fragment resumed.
 */
package ru.priridex.key.ui.menu.histories.pager

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM
import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment

class StoriesPagerAdapter(
    fragmentManager: FragmentManager,
    items: List<StoryAVM?>
):
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val items: List<StoryAVM?> = items
    override fun getItem(position: Int): ImageStoryFragment {
        // Builds a new fragment each time the pager asks for one, and passes null list entries
        // straight to newInstance.
        return ImageStoryFragment.newInstance(items.get(position))
    }

    override fun getCount(): Int {
        return items.size
    }
}

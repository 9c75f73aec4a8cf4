/*
 * Supplies one pager page per story in the list, each page a resource-based story fragment built
 * with the same fixed base address string; the page count follows the list size.
 */
package ru.priridex.key.ui.menu.histories.story.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.priridex.key.ui.menu.histories.story.resourcestory.ResourceStoryFragment;

/**
 * Адаптер для просмотра storis, начальные ресурсы
 */
public class DemoStoryPagerAdapter extends StoryPagerAdapter {
    /**
     * The list is held by reference, so changes to it are seen by later getItem and getCount
     * calls.
     */
    private List<StoryAVM> stories;

    public DemoStoryPagerAdapter(FragmentManager fm, List<StoryAVM> stories) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.stories = stories;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // The index comes from the pager and must lie in 0 to getCount() minus 1.
        return ResourceStoryFragment.newInstance(stories.get(i), "https://vendor.example");
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return stories.size();
    }
}

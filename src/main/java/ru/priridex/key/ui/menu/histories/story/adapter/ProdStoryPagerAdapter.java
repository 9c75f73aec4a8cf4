/*
 * Supplies one pager page per story in the list, each page an image story fragment built from that
 * story alone; the page count follows the list size, and only the shown page is resumed.
 */
package ru.priridex.key.ui.menu.histories.story.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryFragment;

public class ProdStoryPagerAdapter extends StoryPagerAdapter {
    private List<String> actions;
    private List<Integer> resources;
    private List<StoryAVM> stories;

    public ProdStoryPagerAdapter(FragmentManager fm, List<StoryAVM> stories) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.stories = stories;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        // Each call creates a new fragment, since the state pager adapter drops and rebuilds pages
        // as they leave and enter range.
        return ImageStoryFragment.newInstance(stories.get(i));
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

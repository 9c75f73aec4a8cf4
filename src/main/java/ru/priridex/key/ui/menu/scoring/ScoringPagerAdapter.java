/*
 * Supplies three pages, each a new DrivingStatisticsFragment; pages 0 and 1, and any position
 * outside the range, get the flag false, while page 2 gets true.
 */
package ru.priridex.key.ui.menu.scoring;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment;

public class ScoringPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must stay in step with the cases in getItem, which cover positions 0 to 2.
     */
    static final int COUNT = 3;

    ScoringPagerAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the other pages go no further
        // than started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return DrivingStatisticsFragment.newInstance(false);
            case 1:
                return DrivingStatisticsFragment.newInstance(false);
            case 2:
                return DrivingStatisticsFragment.newInstance(true);
            default:
                return DrivingStatisticsFragment.newInstance(false);
        }
    }

    @Override
    public int getCount() {
        return COUNT;
    }
}

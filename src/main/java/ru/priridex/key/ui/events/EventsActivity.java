/*
 * Shows one car's trips, system events and command log as three pager pages. onCreate reads the
 * VIN, unit id and start tab from the intent and passes them to EventsPresenter.init. The
 * presenter then drives the screen through EventsView: selectTab picks the page,
 * initTrashButtonClickable turns the clear item on or off, setUnreadEventsCountVisible toggles the
 * dot on the events tab, and historyCleared rebuilds the pages. The clear item only opens a
 * confirmation, whose positive button calls onClearHistoryConfirmed.
 */
package ru.priridex.key.ui.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.databinding.TabLayoutEventsBinding;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.events.base.BaseEventsFragment;
import ru.priridex.key.ui.events.commands.CommandsFragment;
import ru.priridex.key.ui.events.history.HistoryFragment;
import ru.priridex.key.ui.events.system.EventsFragment;

/**
 * Events of one car in three tabs: trips, alarm/system events and the command log. The toolbar
 * clears the whole log; the events tab carries the unread mark.
 */
public class EventsActivity extends BaseMvpActivity implements EventsView, BaseEventsFragment.OnChangeUnreadFlagListener {

    /**
     * These are pager positions. getItem, getPageTitle, the titles array in setPages and the tab
     * passed to selectTab all use the same indices, so reordering the pages means changing all of
     * them together.
     */
    static final int TAB_HISTORY = 0;
    static final int TAB_SYSTEM = 1;
    static final int TAB_COMMANDS = 2;

    private static final String EXTRA_VIN = "EXTRA_VIN";
    private static final String EXTRA_UNIT_ID = "EXTRA_UNIT_ID";
    private static final String EXTRA_TAB = "EXTRA_TAB";

    /**
     * Dagger fills this field before Moxy asks for a presenter, so providePresenter can hand over
     * the injected instance.
     */
    @Inject
    EventsPresenter daggerPresenter;
    /**
     * Written by EventsActivity$$PresentersBinder.bind, so it must stay non-private. It is used
     * right after super.onCreate, so it has to be bound by then.
     */
    @InjectPresenter
    EventsPresenter presenter;

    private String vin;
    private String unitId;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabLayoutEventsBinding systemTab;
    /**
     * Kept apart from the views, so a mark that is set before the tabs exist, or before a rebuild,
     * is not lost.
     */
    private boolean unreadEventsVisible;
    /**
     * Read by onCreateOptionsMenu each time the menu is rebuilt. It stays true until a clear
     * request starts.
     */
    private boolean trashClickable = true;
    /**
     * Held only so onPause can close it. Each tap on the clear item assigns a new dialog.
     */
    private AlertDialog dialog;

    public static Intent getIntent(Context context, String vin, String unitId) {
        return getIntent(context, vin, unitId, TAB_HISTORY);
    }

    public static Intent getIntent(Context context, String vin, String unitId, int tab) {
        return new Intent(context, EventsActivity.class)
                .putExtra(EXTRA_VIN, vin)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_TAB, tab);
    }

    /**
     * Package-private so the binder in this package can call it. It hands Moxy the instance Dagger
     * put into daggerPresenter, instead of letting Moxy build one.
     */
    @ProvidePresenter
    EventsPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        setDisplayHomeAsUpEnabled(true);

        vin = getIntent().getStringExtra(EXTRA_VIN);
        unitId = getIntent().getStringExtra(EXTRA_UNIT_ID);
        // TAB_HISTORY is the fallback when the intent carries no EXTRA_TAB.
        presenter.init(vin, unitId, getIntent().getIntExtra(EXTRA_TAB, TAB_HISTORY));

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        // All three lists stay alive while the user moves between tabs.
        viewPager.setOffscreenPageLimit(2);
        setPages();
    }

    @Override
    protected void onPause() {
        // An open confirmation is closed on every pause, so after returning the user has to tap
        // the clear item again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_events, menu);
        // Applied on each menu rebuild; initTrashButtonClickable is what triggers the rebuild.
        menu.findItem(R.id.action_events_clear).setEnabled(trashClickable);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_events_clear) {
            // The positive button only forwards to the presenter, which runs the request. The
            // negative button just closes the dialog.
            dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.events_clear_question)
                    .setPositiveButton(R.string.events_clear, (d, which) -> presenter.onClearHistoryConfirmed())
                    .setNegativeButton(R.string.leave, null)
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void selectTab(int tab) {
        // Jumps without animation, so opening on another tab does not visibly scroll over from the
        // first page.
        viewPager.setCurrentItem(tab, false);
    }

    /**
     * A new adapter makes new list fragments, and with them new presenters that load the now empty
     * logs from the server.
     */
    @Override
    public void historyCleared() {
        // setAdapter puts the pager back on the first page, so the position is saved and then
        // restored. For example, clearing from the commands tab (2) ends on 2 again.
        int current = viewPager.getCurrentItem();
        setPages();
        viewPager.setCurrentItem(current, false);
        showMessage(R.string.events_cleared);
    }

    @Override
    public void initTrashButtonClickable(boolean clickable) {
        // The flag takes effect when invalidateOptionsMenu makes onCreateOptionsMenu run again.
        trashClickable = clickable;
        invalidateOptionsMenu();
    }

    @Override
    public void setUnreadEventsCountVisible(boolean visibility) {
        unreadEventsVisible = visibility;
        if (systemTab != null) {
            systemTab.ivUnreadEvents.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onChangeUnreadFlag(boolean unreadExists) {
        // unreadExists is not passed on; the presenter fetches the count itself.
        presenter.onChangeUnreadFlag();
    }

    private void setPages() {
        // Only the shown list is resumed, so the alarm events are marked read only once their tab
        // is open; the other lists also keep their menus hidden.
        viewPager.setAdapter(new EventsPagerAdapter(getSupportFragmentManager()));
        // This rebuilds the tabs from the adapter, so the custom views below must be set again
        // after every setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        int[] titles = {R.string.events_tab_trips, R.string.events_tab_system, R.string.commands};
        // The tab count is 3, from getCount, and must match the length of the titles array, or
        // titles[i] goes out of range.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TabLayoutEventsBinding tabBinding = TabLayoutEventsBinding.inflate(getLayoutInflater());
            tabBinding.tvTab.setText(titles[i]);
            tabBinding.ivUnreadEvents.setVisibility(View.GONE);
            tab.setCustomView(tabBinding.getRoot());
            // Only the events tab binding is kept, and each rebuild replaces it with the new one.
            if (i == TAB_SYSTEM) {
                systemTab = tabBinding;
            }
        }
        // setupWithViewPager rebuilds the tabs, so the last known mark is put back.
        setUnreadEventsCountVisible(unreadEventsVisible);
    }

    private class EventsPagerAdapter extends FragmentStatePagerAdapter {

        EventsPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position other than 1 or 2 falls back to the trips list.
            switch (position) {
                case TAB_SYSTEM:
                    return EventsFragment.newInstance(vin);
                case TAB_COMMANDS:
                    return CommandsFragment.newInstance(vin);
                case TAB_HISTORY:
                default:
                    return HistoryFragment.newInstance(vin, unitId);
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case TAB_SYSTEM:
                    return getString(R.string.events_tab_system);
                case TAB_COMMANDS:
                    return getString(R.string.commands);
                case TAB_HISTORY:
                default:
                    return getString(R.string.events_tab_trips);
            }
        }
    }
}

/*
 * Shows the system-events tab of a vehicle's event list. The fragment forwards clicks, swipes,
 * menu taps and screen results to SystemPresenter, and draws what the presenter sends back through
 * the SystemView methods. The presenter instance is injected into daggerPresenter and handed to
 * the MVP library through providePresenter, which then binds it into the presenter field. The
 * filter and event screens are opened for a result, and a successful filter result makes the
 * presenter reload with the stored filters. Unread-state changes reach the host activity only if
 * it implements OnChangeUnreadFlagListener.
 */
package ru.priridex.key.ui.events.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.helpers.NotificationHelper;
import ru.priridex.key.ui.events.base.BaseEventAVM;
import ru.priridex.key.ui.events.base.BaseEventsAdapter;
import ru.priridex.key.ui.events.base.BaseEventsFragment;
import ru.priridex.key.ui.events.base.BaseEventsPresenter;
import ru.priridex.key.ui.events.system.adapter.SystemEventAVM;
import ru.priridex.key.ui.events.system.adapter.SystemEventAdapterDelegate;
import ru.priridex.key.ui.events.system.adapter.SystemEventsAdapter;
import ru.priridex.key.ui.events.system.event.SystemEventActivity;
import ru.priridex.key.ui.events.system.filter.SystemFilterActivity;

public class EventsFragment extends BaseEventsFragment implements SystemView {

    /**
     * Filled by injection, and it must be set before the MVP library asks providePresenter for an
     * instance, or null is handed over.
     */
    @Inject
    SystemPresenter daggerPresenter;
    /**
     * Set by the MVP library's binding, not by injection, and every view callback below goes
     * through this field.
     */
    @InjectPresenter
    SystemPresenter presenter;
    private RecyclerView recyclerView;

    @Override
    public void onResume() {
        super.onResume();
        NotificationHelper.deleteNotify(getActivity());
    }

    /**
     * The vin goes into the arguments through the base class's makeArgs, with null as the second
     * argument.
     */
    public static EventsFragment newInstance(String vin) {
        EventsFragment fragment = new EventsFragment();
        fragment.setArguments(makeArgs(vin, null));
        return fragment;
    }

    @ProvidePresenter
    SystemPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Kept so updateEvent can queue work on the list's view, which means updateEvent needs
        // this method to have run first.
        this.recyclerView = recyclerView;
        int paddingVertical = getResources().getDimensionPixelSize(R.dimen.padding_medium);
        recyclerView.setPadding(0, paddingVertical, 0, paddingVertical);
    }

    @Override
    protected BaseEventsAdapter getAdapter() {
        // Built once and reused, and its listener routes row actions to the presenter.
        if (adapter == null) {
            adapter = new SystemEventsAdapter(getContext(), new SystemEventAdapterDelegate.OnSystemEventClickListener() {
                @Override
                public void onDeleteClick(BaseEventAVM event) {
                    // deleteItemWithUndo takes the row out of the list, and its return value is
                    // what the presenter receives. closeOpened then shuts the swiped row.
                    presenter.onEventSwipeDelete((BaseEventAVM) getAdapter().deleteItemWithUndo(event));
                    itemTouchHelper.closeOpened();
                }

                @Override
                public void onSystemEventClick(SystemEventAVM event) {
                    presenter.onEventClick(event);
                }

                @Override
                public void onEmptyAddress(SystemEventAVM item) {
                    presenter.onEmptyAddress(item);
                }
            });
        }
        return adapter;
    }

    @Override
    protected BaseEventsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // Besides the base empty state, the adapter's own list is cleared and redrawn, so no
        // earlier rows remain.
        adapter.getItems().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The filter item sits in the toolbar only while this tab is shown; the pager hides the menus
     * of the other tabs.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_events_filter, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the filter item is handled here, and any other item falls through to the base
        // class.
        if (item.getItemId() == R.id.action_events_filter) {
            presenter.onFilterClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getEmptyTextResId() {
        return R.string.empty_system_events;
    }

    @Override
    public void openEventScreen(String unitId, SystemEventAVM eventAVM) {
        // RC_EVENT's result is handled by BaseEventsFragment.onActivityResult, which this class's
        // onActivityResult calls first.
        startActivityForResult(SystemEventActivity.Companion.getIntent(getContext(), unitId, eventAVM), RC_EVENT);
    }

    @Override
    public void openFilterScreen() {
        // The request code must match the check in onActivityResult, or changed filters never
        // reload the list.
        startActivityForResult(SystemFilterActivity.getIntent(getContext()), RC_FILTER);
    }

    @Override
    public void updateEvent(SystemEventAVM item) {
        // Queued on the list view's message queue so the adapter change runs on the main thread
        // after its current work, since the presenter calls this from its subscribers.
        recyclerView.post(() -> ((SystemEventsAdapter) adapter).update(item));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the list as it is, and only RESULT_OK reloads it.
        if (requestCode == RC_FILTER && resultCode == Activity.RESULT_OK) {
            presenter.useFilters();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host activity does not implement the listener, the field stays unset and
        // makeEventsAsRead does nothing.
        if (context instanceof OnChangeUnreadFlagListener) {
            changeUnreadFlagListener = (OnChangeUnreadFlagListener) context;
        }
    }

    @Override
    public void makeEventsAsRead() {
        if (changeUnreadFlagListener != null) {
            changeUnreadFlagListener.onChangeUnreadFlag(true);
        }
    }
}

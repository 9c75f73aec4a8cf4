/*
 * Builds the system events list from two delegates: real events and placeholder stubs. Until
 * setItems is called with real data, five stubs fill the list. setItems copies the given list and
 * rebinds every row. update refreshes a single row when its event is found in the list.
 */
package ru.priridex.key.ui.events.system.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.base.BaseEventsAdapter;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class SystemEventsAdapter extends BaseEventsAdapter {

    public SystemEventsAdapter(Context context, SystemEventAdapterDelegate.OnSystemEventClickListener onSystemEventClickListener) {
        super(context);
        delegatesManager.addDelegate(new SystemEventAdapterDelegate(context, onSystemEventClickListener));
        delegatesManager.addDelegate(new StubSystemEventAdapterDelegate(context));

        List<BaseAVM> items = new ArrayList<>();
        // Five StubAVM placeholders occupy the list until real data arrives, and the stub delegate
        // draws them.
        for (int i = 0; i < 5; i++) {
            items.add(new StubAVM());
        }

        setItems(new ArrayList<>(items));
    }

    @Override
    public void setItems(List<BaseAVM> items) {
        // The copy keeps later edits to the caller's list from changing the adapter's contents
        // without a notification.
        super.setItems(new ArrayList<>(items));
        notifyDataSetChanged();
    }

    public void update(SystemEventAVM event) {
        // indexOf depends on SystemEventAVM equality. An event that is not in the list gives -1,
        // and no row is notified.
        int index = items.indexOf(event);
        if (index >= 0 && index < items.size()) {
            notifyItemChanged(index);
        }
    }
}

/*
 * Feeds a RecyclerView with the trip history list by registering three row delegates, for header,
 * trip and placeholder rows, with the base adapter's delegate manager, which picks a delegate for
 * each item. Until real data arrives it shows five placeholder rows. setItems replaces the whole
 * list and redraws it, while update redraws only the row holding a given trip.
 */
package ru.priridex.key.ui.events.history.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.base.BaseEventsAdapter;
import ru.priridex.key.ui.events.history.adapter.header.HeaderAdapterDelegate;
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAVM;
import ru.priridex.key.ui.events.history.adapter.item.HistoryEventAdapterDelegate;
import ru.priridex.key.ui.events.history.adapter.stub.StubHistoryEventAdapterDelegate;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class HistoryEventsAdapter extends BaseEventsAdapter {

    public HistoryEventsAdapter(Context context,
                                HistoryEventAdapterDelegate.OnHistoryEventsClickListener onHistoryEventsClickListener) {
        super(context);
        delegatesManager.addDelegate(new HeaderAdapterDelegate(context));
        delegatesManager.addDelegate(new HistoryEventAdapterDelegate(context, onHistoryEventsClickListener));
        delegatesManager.addDelegate(new StubHistoryEventAdapterDelegate(context));

        // Five StubAVM placeholders fill the list at start and are drawn by
        // StubHistoryEventAdapterDelegate until setItems supplies real rows.
        List<BaseAVM> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(new StubAVM());
        }
        setItems(new ArrayList<>(list));
    }

    public void setItems(List<BaseAVM> list) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // setItems is called again; the base class also keeps it as the undo snapshot.
        super.setItems(new ArrayList<>(list));
        notifyDataSetChanged();
    }

    public void update(HistoryEventAVM update) {
        // indexOf matches by equals, so a row is redrawn only if the list holds an item equal to
        // update; when none matches, index is -1 and nothing happens.
        int index = items.indexOf(update);
        if (index >= 0 && index < items.size()) {
            notifyItemChanged(index);
        }
    }

}

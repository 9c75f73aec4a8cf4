/*
 * Builds the command events list adapter with one delegate for real rows and one for placeholders.
 * It then seeds five StubAVM placeholders, which stay until setItems supplies real items.
 */
package ru.priridex.key.ui.events.commands.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.events.base.BaseEventsAdapter;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class CommandEventsAdapter extends BaseEventsAdapter {

    public CommandEventsAdapter(Context context, CommandEventAdapterDelegate.OnCommandEventClickListener onCommandEventClickListener) {
        super(context);
        delegatesManager.addDelegate(new CommandEventAdapterDelegate(context, onCommandEventClickListener));
        delegatesManager.addDelegate(new StubCommandEventAdapterDelegate(context));
        List<BaseAVM> items = new ArrayList<>();
        for (int i = 0; i < 5; i++) items.add(new StubAVM());
        setItems(new ArrayList<>(items));
    }

    @Override
    public void setItems(List<BaseAVM> items) {
        // Passes on a fresh copy, so later changes to the caller's list don't alter it, and then
        // refreshes all rows.
        super.setItems(new ArrayList<>(items));
        notifyDataSetChanged();
    }
}

/*
 * Supplies the list row used for placeholder entries in the system events list. The adapter asks
 * isForViewType which row kind an item needs, creates a holder from a fixed layout, then binds the
 * item to it. Binding does nothing, because the placeholder row has no per-item content.
 */
package ru.priridex.key.ui.events.system.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class StubSystemEventAdapterDelegate extends BaseAbsListItemAdapterDelegate<StubAVM, StubSystemEventAdapterDelegate.VH> {

    StubSystemEventAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        // Matches any StubAVM at any position, so every placeholder the adapter holds is drawn by
        // this delegate.
        return item instanceof StubAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_stub_system_event, parent, false));
    }

    @Override
    protected void onBindViewHolder(StubAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        VH(View itemView) {
            super(itemView);
        }

        /**
         * Left empty because the stub layout is static and StubAVM carries no data to show.
         */
        void bind(StubAVM item) {
        }
    }
}

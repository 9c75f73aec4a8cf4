/*
 * Renders StubAVM placeholder rows in the command events list using the item_stub_system_event
 * layout. The holder binds nothing, so every placeholder looks the same and carries no data or
 * click handling.
 */
package ru.priridex.key.ui.events.commands.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class StubCommandEventAdapterDelegate extends BaseAbsListItemAdapterDelegate<StubAVM, StubCommandEventAdapterDelegate.VH> {

    StubCommandEventAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        // Matches by runtime type, so placeholders and real events can share one list, with each
        // delegate picking its own rows.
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

        VH(View view) {
            super(view);
        }

        void bind(StubAVM item) {

        }

    }
}

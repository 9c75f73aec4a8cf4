/*
 * Draws placeholder rows for StubAVM items in the history list, inflating item_stub_history_event
 * for each one. The delegate only decides which items it handles, creates the row view and binds
 * it. Binding sets nothing, so every placeholder row looks the same.
 */
package ru.priridex.key.ui.events.history.adapter.stub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class StubHistoryEventAdapterDelegate extends BaseAbsListItemAdapterDelegate<StubAVM, StubHistoryEventAdapterDelegate.VH> {

    public StubHistoryEventAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        // Claims every StubAVM, whatever its position or its neighbours in the list.
        return item instanceof StubAVM;
    }

    @NonNull
    @Override
    protected StubHistoryEventAdapterDelegate.VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return new StubHistoryEventAdapterDelegate.VH(inflater.inflate(R.layout.item_stub_history_event, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull StubAVM item, @NonNull StubHistoryEventAdapterDelegate.VH viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    public static class VH extends RecyclerView.ViewHolder {

        VH(View itemView) {
            super(itemView);
        }

        /**
         * Empty because StubAVM carries nothing to show; the inflated layout is displayed as it
         * is.
         */
        void bind(StubAVM item) {
        }

    }

}

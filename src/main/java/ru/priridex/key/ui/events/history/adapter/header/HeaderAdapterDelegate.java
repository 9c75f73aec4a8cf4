/*
 * Shows HeaderAVM items as single text rows. It claims any HeaderAVM, inflates item_header for
 * each row and sets the header text when the row is bound.
 */
package ru.priridex.key.ui.events.history.adapter.header;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class HeaderAdapterDelegate extends BaseAbsListItemAdapterDelegate<HeaderAVM, HeaderAdapterDelegate.VH> {

    public HeaderAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        return item instanceof HeaderAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        // Passing false leaves attaching the view to RecyclerView, which adds rows itself.
        return new VH(inflater.inflate(R.layout.item_header, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HeaderAVM item, @NonNull VH viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        VH(View itemView) {
            super(itemView);
        }

        /**
         * Casts the row root straight to TextView, so the root view of item_header must be a
         * TextView or binding throws ClassCastException.
         */
        void bind(HeaderAVM item) {
            ((TextView) itemView).setText(item.getText());
        }

    }

}

/*
 * Handles ArchiveAVM entries in a delegating RecyclerView list. It claims an item only by its
 * class and inflates the archive layout with the inflater from the base class. Each item then goes
 * to a holder whose bind sets nothing, so every row shows the layout exactly as inflated.
 */
package ru.priridex.key.ui.menu.histories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class ArchiveAdapterDelegate extends BaseAbsListItemAdapterDelegate<ArchiveAVM, ArchiveAdapterDelegate.VH> {

    ArchiveAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof ArchiveAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        // The parent supplies the layout params, while attachToRoot false leaves attaching the
        // view to RecyclerView.
        return new VH(inflater.inflate(R.layout.item_history_archive, parent, false));
    }

    @Override
    protected void onBindViewHolder(ArchiveAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        VH(@NonNull View itemView) {
            super(itemView);
        }

        void bind(ArchiveAVM item) {

        }
    }
}

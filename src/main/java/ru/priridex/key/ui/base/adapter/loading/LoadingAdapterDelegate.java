/*
 * Supplies the list row for a loading indicator. The adapter asks isForViewType about each item,
 * and only LoadingAVM items are routed here. Those items get a view inflated from item_loading and
 * need no binding afterwards.
 */
package ru.priridex.key.ui.base.adapter.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class LoadingAdapterDelegate extends BaseAbsListItemAdapterDelegate<LoadingAVM, LoadingAdapterDelegate.VH> {

    public LoadingAdapterDelegate(final Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(
            @NonNull final BaseAVM item,
            @NonNull final List<BaseAVM> items,
            final int position
    ) {
        // The item's type alone decides. Position and the rest of the list are ignored, so a
        // LoadingAVM anywhere in the list shows the loader.
        return item instanceof LoadingAVM;
    }

    @Override
    protected VH onCreateViewHolder(@NonNull final ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the layout params resolve.
        return new VH(inflater.inflate(R.layout.item_loading, parent, false));
    }

    @Override
    protected void onBindViewHolder(
            @NonNull final LoadingAVM item,
            @NonNull final VH viewHolder,
            @NonNull final List<Object> payloads
    ) {
    }

    static class VH extends RecyclerView.ViewHolder {

        VH(@NonNull final View itemView) {
            super(itemView);
        }
    }
}

/*
 * Binds AutoAVM items to rows inflated from item_auto and shows only each item's name. The adapter
 * calls isForViewType to find the items this delegate handles, then onCreateViewHolder builds a VH
 * and onBindViewHolder fills it.
 */
package ru.priridex.key.ui.menu.settings.cars_order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class CarsOrderAdapterDelegate extends BaseAbsListItemAdapterDelegate<AutoAVM, CarsOrderAdapterDelegate.VH> {
    CarsOrderAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        // Accepts any AutoAVM, including subclasses; other BaseAVM types are not handled here.
        return item instanceof AutoAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return new VH(inflater.inflate(R.layout.item_auto, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull AutoAVM item, @NonNull VH viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update still rebinds the whole row.
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {
        ConstraintLayout autoLayout;
        TextView nameText;

        VH(View itemView) {
            super(itemView);
            autoLayout = itemView.findViewById(R.id.cl_auto);
            nameText = itemView.findViewById(R.id.tv_name);
        }

        void bind(AutoAVM item) {
            nameText.setText(item.getName());
        }
    }
}

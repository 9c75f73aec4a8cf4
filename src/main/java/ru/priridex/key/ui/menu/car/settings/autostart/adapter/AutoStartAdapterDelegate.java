/*
 * Adapter delegate that claims every AutoStartAVM item, inflates the auto-start row layout into an
 * AutoStartVH, and binds each item with the shared listener, which receives the row's switch,
 * delete button and tap events.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.adapter;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class AutoStartAdapterDelegate extends BaseAbsListItemAdapterDelegate<AutoStartAVM, AutoStartVH> {
    private final OnAutoStartEventListener listener;

    AutoStartAdapterDelegate(Context context, OnAutoStartEventListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof AutoStartAVM;
    }

    @Override
    protected AutoStartVH onCreateViewHolder(ViewGroup parent) {
        return new AutoStartVH(inflater.inflate(R.layout.item_auto_start, parent, false));
    }

    @Override
    protected void onBindViewHolder(AutoStartAVM item, AutoStartVH viewHolder, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bind(item, listener);
    }

    /**
     * Each call gets the bound item itself; onCheckChanged fires after the item's active flag has
     * already been flipped.
     */
    public interface OnAutoStartEventListener {
        void onCheckChanged(AutoStartAVM autoStart);
        void onDeleteClick(AutoStartAVM autoStart);
        void onClick(AutoStartAVM autoStart);
    }
}

/*
 * Feeds status rows to a RecyclerView through one registered delegate, which renders
 * StatusSettingsAVM items. setItems replaces the whole list and redraws every row.
 */
package ru.priridex.key.ui.menu.car.settings.statuses.adapter;

import android.content.Context;
import android.graphics.Rect;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.utils.ui.itemdecorations.DynamicOffsetsItemDecorationAdapter;

public class StatusSettingsAdapter extends ListDelegationAdapter<List<BaseAVM>> implements DynamicOffsetsItemDecorationAdapter {

    public StatusSettingsAdapter(Context context) {
        StatusSettingsAdapterDelegate statusSettingsAdapterDelegate = new StatusSettingsAdapterDelegate(context);
        delegatesManager.addDelegate(statusSettingsAdapterDelegate);
    }

    public void setItems(List<StatusSettingsAVM> items) {
        // Copies into a new list, so later changes to the caller's list do not reach the adapter.
        // The copy also widens the element type to the BaseAVM list the base adapter expects.
        this.items = new ArrayList<>(items);

        notifyDataSetChanged();
    }

    @Override
    public Rect getItemOffsets(int itemPosition) {
        return null;
    }
}

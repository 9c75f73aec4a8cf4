package ru.priridex.key.ui.menu.scoring.statistics.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

/**
 * Adapter for the statistics grid. It has one delegate, which handles every StatisticsAVM item.
 */
public class StatisticsAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    public StatisticsAdapter(Context context) {
        delegatesManager.addDelegate(new StatisticsAdapterDelegate(context));
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter. An
     * empty list is accepted.
     */
    public void setStatistics(List<StatisticsAVM> statistics) {
        setItems(new ArrayList<>(statistics));
        // Redraws every row, because no per-item change information is kept.
        notifyDataSetChanged();
    }

    /**
     * The row count is at most 6, limited by the size of the list that was set. Rows 0 to 5 each
     * map to a fixed case in the holder's bind.
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : Math.min(6, items.size());
    }
}

/*
 * Feeds dealer offers to a RecyclerView through one delegate that draws DealerOfferAVM items and
 * passes taps to the listener given here.
 */
package ru.priridex.key.ui.menu.dealer.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class DealerOfferAdapter extends ListDelegationAdapter<List<BaseAVM>> {
    public DealerOfferAdapter(Context context, DealerOfferAdapterDelegate.onDealerOfferClickListener dealerOfferClickListener) {
        delegatesManager.addDelegate(new DealerOfferAdapterDelegate(context, dealerOfferClickListener));
    }
    /**
     * The set's iteration order decides row order; each call replaces the whole list and redraws
     * every row.
     */
    public void setOffers(Set<DealerOfferAVM> models) {
        setItems(new ArrayList<>(models));
        notifyDataSetChanged();
    }
}

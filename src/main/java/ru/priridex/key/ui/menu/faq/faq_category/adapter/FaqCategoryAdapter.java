/*
 * RecyclerView adapter for the FAQ category list, with a single delegate that renders
 * FaqCategoryAVM rows and forwards clicks to the given listener.
 */
package ru.priridex.key.ui.menu.faq.faq_category.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class FaqCategoryAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    public FaqCategoryAdapter(Context context, FaqCategoryAdapterDelegate.OnFaqCategoryClickListener listener) {
        super();

        delegatesManager.addDelegate(new FaqCategoryAdapterDelegate(context, listener));
    }

    public void setCategories(List<FaqCategoryAVM> categories) {
        // Copied into a new ArrayList because a List<FaqCategoryAVM> cannot be passed where a
        // List<BaseAVM> is expected; the whole list is then redrawn.
        setItems(new ArrayList<>(categories));
        notifyDataSetChanged();
    }

}

package ru.priridex.key.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

/**
 * This class a base class for all adapter delegates for the main android lists.
 */
public abstract class BaseAbsListItemAdapterDelegate<I extends BaseAVM, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, BaseAVM, VH> {

    /**
     * Built from the context given to the constructor, so inflated views take that context's
     * theme.
     */
    protected final LayoutInflater inflater;

    public BaseAbsListItemAdapterDelegate(Context context) {
        inflater = LayoutInflater.from(context);
    }

}

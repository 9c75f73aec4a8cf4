/*
 * Shows events in a RecyclerView and keeps originalEventsList, a copy of everything set or
 * appended, so a run of swipe deletions can be undone by rebuilding the list from it. deleteItem
 * removes an item from both lists for good. deleteItemWithUndo removes it only from the shown list
 * and remembers it. A single LoadingAVM footer is added and removed for paging, and isLoading
 * reports whether it is present.
 */
package ru.priridex.key.ui.events.base;

import android.content.Context;
import android.util.SparseArray;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.loading.LoadingAVM;
import ru.priridex.key.ui.base.adapter.loading.LoadingAdapterDelegate;

/**
 * Базовый адаптер событий.
 */
public abstract class BaseEventsAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    private final LoadingAVM loading = new LoadingAVM();
    /**
     * Maps removed positions to items; undoDeleteItems only checks whether it is empty.
     */
    private SparseArray<BaseAVM> recentlyDeletedEvents;
    private List<BaseAVM> originalEventsList;
    private BaseAVM recentlyDeletedItem;
    private int recentlyDeletedItemPosition;

    public BaseEventsAdapter(Context context) {
        delegatesManager.addDelegate(new LoadingAdapterDelegate(context));
        recentlyDeletedEvents = new SparseArray<>();
        originalEventsList = new ArrayList<>();
    }

    public void addItems(List<BaseAVM> items) {
        int startPos = this.items.size();
        this.items.addAll(new ArrayList<>(items));
        originalEventsList.addAll(items);
        // startPos is the size before the append, so the range covers just the new rows: 8 shown
        // plus 8 new gives rows 8 to 15.
        notifyItemRangeInserted(startPos, items.size());
    }

    @Override
    public void setItems(List<BaseAVM> items) {
        super.setItems(items);
        // A new full list also replaces the undo copy, dropping any pending swiped items from it.
        originalEventsList.clear();
        originalEventsList.addAll(items);
    }

    public void deleteItem(BaseAVM item) {
        if (items == null) return;

        int position = items.indexOf(item);

        // indexOf gives -1 for an item no longer shown, such as one already swiped away; then
        // neither list changes and the copy keeps the item.
        if (position >= 0 && position < items.size()) {

            items.remove(position);
            originalEventsList.remove(item);
            notifyItemRemoved(position);
        }
    }

    /**
     * The parameter shadows the field; the this-qualified assignment stores it. Only the latest
     * removal is kept in recentlyDeletedItem, and originalEventsList is left as is so
     * undoDeleteItems can bring the item back.
     */
    public BaseAVM deleteItemWithUndo(int recentlyDeletedItemPosition) {
        if (items == null) return null;

        if (recentlyDeletedItemPosition >= 0 && recentlyDeletedItemPosition < items.size()) {
            recentlyDeletedItem = items.get(recentlyDeletedItemPosition);
            this.recentlyDeletedItemPosition = recentlyDeletedItemPosition;

            recentlyDeletedEvents.put(this.recentlyDeletedItemPosition, recentlyDeletedItem);

            items.remove(recentlyDeletedItemPosition);
            notifyItemRemoved(recentlyDeletedItemPosition);

            return recentlyDeletedItem;
        }

        return null;
    }

    public BaseAVM deleteItemWithUndo(BaseEventAVM event) {
        if (items == null) return null;
        return deleteItemWithUndo(items.indexOf(event));
    }

    public int undoDeleteItem() {
        // Using <= lets an item removed from the last row be reinserted at the end.
        if (recentlyDeletedItem != null && recentlyDeletedItemPosition >= 0 && recentlyDeletedItemPosition <= items.size()) {
            items.add(recentlyDeletedItemPosition, recentlyDeletedItem);
            notifyItemInserted(recentlyDeletedItemPosition);
            return recentlyDeletedItemPosition;
        } else {
            return -1;
        }
    }

    /**
     * Does nothing unless a swipe removal happened since the last restore; otherwise it replaces
     * the shown rows with the copy, which holds no loading footer.
     */
    public void undoDeleteItems() {
        if (recentlyDeletedEvents.size() == 0) return;

        items.clear();
        items.addAll(originalEventsList);

        recentlyDeletedEvents.clear();
        notifyDataSetChanged();
    }

    public void showLoading(boolean show) {
        if (show) {
            items.add(loading);
            notifyItemInserted(items.size() - 1);
        } else {
            // The index is read before removal so notifyItemRemoved gets the row the footer held.
            int pos = items.indexOf(loading);
            if (pos > -1) {
                items.remove(loading);
                notifyItemRemoved(pos);
            }
        }
    }

    public boolean isLoading() {
        return items.contains(loading);
    }
}

/*
 * RecyclerView adapter for the auto-start list that mixes real AutoStartAVM rows with StubAVM
 * placeholders, each drawn by its own delegate. It starts with five stubs until setItems replaces
 * them, and edits the list in place with matching notify calls. A single-step undo keeps the last
 * item removed by deleteItemWithUndo and its position so undoDeleteItem can put it back.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class AutoStartAdapter extends ListDelegationAdapter<List<BaseAVM>> {
    private AutoStartAVM recentlyDeletedItem;
    private int recentlyDeletedItemPosition;

    public AutoStartAdapter(Context context, AutoStartAdapterDelegate.OnAutoStartEventListener onAutoStartEventListener) {
        delegatesManager.addDelegate(new AutoStartAdapterDelegate(context, onAutoStartEventListener));
        delegatesManager.addDelegate(new StubAutoStartAdapterDelegate(context));

        // Five placeholder rows are shown before the first real list arrives.
        List<BaseAVM> items = new ArrayList<>();
        for (int i=0; i < 5; i++) {
            items.add(new StubAVM());
        }
        super.setItems(new ArrayList<>(items));
    }

    public void setItems(List<AutoStartAVM> items) {
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void add(AutoStartAVM autoStart){
        if(items == null)
            items = new ArrayList<>();
        items.add(autoStart);
        notifyItemInserted(items.size() - 1);
    }

    public void remove(AutoStartAVM autoStart){
        int index = items.indexOf(autoStart);
        if(index < 0)
            return;
        items.remove(autoStart);
        notifyItemRemoved(index);
    }

    /**
     * Only redraws the row; the item must already hold its new values, and an item not in the list
     * is ignored.
     */
    public void update(AutoStartAVM autoStart){
        int index = items.indexOf(autoStart);
        if(index < 0)
            return;
        notifyItemChanged(index);
    }

    public AutoStartAVM deleteItemWithUndo(int position){
        if(items != null && position >= 0 && position < items.size()) {
            // The position must hold an AutoStartAVM; a stub row there would fail the cast.
            recentlyDeletedItem = (AutoStartAVM) items.get(position);
            recentlyDeletedItemPosition = position;
            items.remove(position);
            notifyItemRemoved(position);
            return recentlyDeletedItem;
        }
        return null;
    }

    public AutoStartAVM deleteItemWithUndo(AutoStartAVM item){
        if(items == null)
            return null;

        int position = items.indexOf(item);
        if(position >= 0 && position < items.size()) {
            recentlyDeletedItem = item;
            recentlyDeletedItemPosition = position;
            items.remove(position);
            notifyItemRemoved(position);
            return recentlyDeletedItem;
        }
        return null;
    }

    public int undoDeleteItem(){
        // Allows a position equal to the size, which appends; for example, removing index 2 of
        // four items leaves three and undo reinserts at 2, but if the list has since shrunk to one
        // item it returns -1.
        if(recentlyDeletedItem != null
                && recentlyDeletedItemPosition >= 0
                && recentlyDeletedItemPosition <= items.size()) {
            items.add(recentlyDeletedItemPosition, recentlyDeletedItem);
            notifyItemInserted(recentlyDeletedItemPosition);
            return recentlyDeletedItemPosition;
        }
        return -1;
    }

    /**
     * Removes without touching the undo state, so a later undo restores the earlier deleted item
     * instead.
     */
    public void deleteItem(AutoStartAVM item) {
        if(items == null)
            return;
        int position = items.indexOf(item);
        if(position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}

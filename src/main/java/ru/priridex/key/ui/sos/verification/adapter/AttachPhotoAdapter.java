/*
 * Keeps the RecyclerView list of attached photos, with at most one attach-button item at the end
 * while there is still room. Two delegates share this list: one draws AttachedPhotoAVM items and
 * the other draws AttachPhotoAVM items, and each forwards its clicks to its listener. Callers
 * replace the list with setAttaches or extend it with addAttaches. Both rebuild the trailing
 * button by comparing the list size against count, and both refresh the whole list.
 */
package ru.priridex.key.ui.sos.verification.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class AttachPhotoAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    /**
     * Limit on list length; the attach button is appended only while the items, attach button
     * excluded, are fewer than this.
     */
    private int count;

    public AttachPhotoAdapter(Context context,
                              int count,
                              AttachPhotoAdapterDelegate.OnAttachPhotoClickListener onAttachPhotoClickListener,
                              AttachedPhotoAdapterDelegate.OnAttachRemoveClickListener onAttachRemoveClickListener) {

        this.count = count;
        delegatesManager.addDelegate(new AttachPhotoAdapterDelegate(context, onAttachPhotoClickListener));
        delegatesManager.addDelegate(new AttachedPhotoAdapterDelegate(context, onAttachRemoveClickListener));
        // Starts with one attach button alone when count is above zero; with count zero or less
        // the list starts empty.
        setAttaches(new ArrayList<>());


    }

    public void addAttaches(List<AttachedPhotoAVM> attaches) {
        // Mutates the current list in place when one is set; a new list is used only when none
        // exists yet.
        List<BaseAVM> items = getItems() != null ? getItems() : new ArrayList<>();
        List<AttachPhotoAVM> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AttachPhotoAVM) {
                list.add((AttachPhotoAVM) items.get(i));
            }
        }
        // Drops the current attach button so the new photos land before it and it can be re-added
        // at the end.
        items.removeAll(list);
        items.addAll(new ArrayList<>(attaches));
        // Example with count 3: [A, +] plus [B] gives [A, B], size 2, so [A, B, +]; adding [C]
        // then gives size 3 and no button. A larger batch is added whole, so the list can grow
        // past count.
        if (items.size() < count) items.add(new AttachPhotoAVM());
        setItems(items);
        notifyDataSetChanged();
    }

    public void setAttaches(List<AttachedPhotoAVM> attaches) {
        // Replaces everything, so earlier photos are discarded.
        List<BaseAVM> items = new ArrayList<>();
        List<AttachPhotoAVM> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AttachPhotoAVM) {
                list.add((AttachPhotoAVM) items.get(i));
            }
        }
        items.removeAll(list);
        items.addAll(new ArrayList<>(attaches));
        if (items.size() < count) items.add(new AttachPhotoAVM());
        setItems(items);
        notifyDataSetChanged();
    }

    /**
     * Counts photos as the total minus attach-button items, so a list holding only the button
     * gives 0.
     */
    public int getAttachCount() {
        List<BaseAVM> items = getItems() != null ? getItems() : new ArrayList<>();
        int photoCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof AttachPhotoAVM) {
                photoCount++;
            }
        }
        return items.size() - photoCount;
    }
}

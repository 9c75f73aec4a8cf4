/*
 * Draws the attach-button item for AttachPhotoAVM entries and reports taps on its image to a
 * listener.
 */
package ru.priridex.key.ui.sos.verification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class AttachPhotoAdapterDelegate extends
        BaseAbsListItemAdapterDelegate<AttachPhotoAVM, AttachPhotoAdapterDelegate.VH> {

    /**
     * May be null; the click handler then does nothing.
     */
    private final OnAttachPhotoClickListener listener;

    AttachPhotoAdapterDelegate(Context context, OnAttachPhotoClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Lets the adapter's delegate manager route only AttachPhotoAVM items here; AttachedPhotoAVM
     * items go to the other delegate.
     */
    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof AttachPhotoAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_attach_photo, parent, false));
    }

    @Override
    protected void onBindViewHolder(AttachPhotoAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item, listener);
    }

    static class VH extends RecyclerView.ViewHolder {

        ImageView attachImage;

        VH(View itemView) {
            super(itemView);

            attachImage = itemView.findViewById(R.id.iv_attach);

        }


        /**
         * The item carries no data, so binding only sets the click handler; setting it again on
         * each bind replaces the previous one on a recycled holder.
         */
        void bind(AttachPhotoAVM item, OnAttachPhotoClickListener listener) {
            attachImage.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onAttachPhotoClick();
                }
            });
        }
    }

    /**
     * Gets no position because the list has at most one such button, placed last.
     */
    public interface OnAttachPhotoClickListener {
        void onAttachPhotoClick();
    }


}

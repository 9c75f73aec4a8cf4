/*
 * Draws each attached photo as an image loaded from its URI, with a remove button that reports the
 * item's current adapter position to a listener. A caller handling the removal can then drop that
 * entry and rebuild the list through AttachPhotoAdapter.
 */
package ru.priridex.key.ui.sos.verification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.utils.ui.transformations.ExifTransformation;

public class AttachedPhotoAdapterDelegate extends
        BaseAbsListItemAdapterDelegate<AttachedPhotoAVM, AttachedPhotoAdapterDelegate.VH> {

    private final OnAttachRemoveClickListener listener;

    AttachedPhotoAdapterDelegate(Context context, OnAttachRemoveClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Claims only AttachedPhotoAVM items, leaving attach-button items to
     * AttachPhotoAdapterDelegate.
     */
    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof AttachedPhotoAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_attached_photo, parent, false));
    }

    @Override
    protected void onBindViewHolder(AttachedPhotoAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item, listener);
    }

    static class VH extends RecyclerView.ViewHolder {

        ImageView attachedPhoto;
        ImageView removeImage;
        VH(View itemView) {
            super(itemView);
            attachedPhoto = itemView.findViewById(R.id.iv_attach);
            removeImage = itemView.findViewById(R.id.iv_remove);
        }


        void bind(AttachedPhotoAVM item, OnAttachRemoveClickListener listener) {
            // Loads asynchronously with Picasso into the recycled ImageView, applying an
            // ExifTransformation built from the same URI and the view's context.
            Picasso.get()
                    .load(item.getUri())
                    .transform(new ExifTransformation(itemView.getContext(), item.getUri()))
                    .into(attachedPhoto);
            removeImage.setOnClickListener(view -> {
                if (listener != null) {
                    // Reads the position when tapped rather than when bound, so shifts caused by
                    // earlier removals are reflected; it can be RecyclerView.NO_POSITION (-1) if
                    // the holder was detached before layout.
                    listener.onRemoveClick(getAdapterPosition());
                }
            });
        }
    }

    public interface OnAttachRemoveClickListener {
        void onRemoveClick(int position);
    }


}

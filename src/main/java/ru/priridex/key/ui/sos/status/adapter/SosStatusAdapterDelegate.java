/*
 * Inflates and binds one attached-photo cell for each VerificationPhotoAVM. The delegate claims
 * only items of that type, builds a VH from the attached-photo layout, and passes each item and
 * the constructor's verifying flag to VH.bind. The remove icon is always hidden, so the cells
 * cannot be edited. The shadow overlay shows only while verifying is true.
 */
package ru.priridex.key.ui.sos.status.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.utils.ImagesUtils;

public class SosStatusAdapterDelegate extends BaseAbsListItemAdapterDelegate<VerificationPhotoAVM, SosStatusAdapterDelegate.VH> {

    /**
     * Fixed for the life of the delegate, so every row in the list shares the same overlay state.
     */
    private final boolean verifying;

    SosStatusAdapterDelegate(Context context, boolean verifying) {
        super(context);
        this.verifying = verifying;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        return item instanceof VerificationPhotoAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_attached_photo, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VerificationPhotoAVM item, @NonNull VH viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item, verifying);
    }

    static class VH extends RecyclerView.ViewHolder {

        /**
         * These fields look up their views once per holder; the initializers run after
         * super(itemView) has set itemView.
         */
        ConstraintLayout mainLayout = itemView.findViewById(R.id.cl_main);
        ImageView attachedImage = itemView.findViewById(R.id.iv_attach);
        ImageView closeImage = itemView.findViewById(R.id.iv_remove);
        ImageView shadowImage = itemView.findViewById(R.id.iv_shadow);

        VH(View itemView) {
            super(itemView);
        }

        void bind(VerificationPhotoAVM item, boolean verifying) {
            mainLayout.setClipToOutline(true);
            // The image is requested by the photo's guid and the car VIN against a fixed endpoint;
            // loading itself is left to ImagesUtils.
            ImagesUtils.loadVerificationImage(attachedImage, "https://api.example/verification/getPhoto/", item.getGuid(), item.getVin());
            closeImage.setVisibility(View.GONE);
            if (verifying) {
                shadowImage.setVisibility(View.VISIBLE);
            } else shadowImage.setVisibility(View.GONE);
        }

    }
}

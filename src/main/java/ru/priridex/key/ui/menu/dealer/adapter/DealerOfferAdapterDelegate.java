/*
 * Draws each dealer offer row: the delegate claims DealerOfferAVM items, inflates the offer layout
 * and binds image, name and a "new" badge through its view holder. Taps go to the listener the
 * adapter passed in, and the image source depends on the shared session's demo flag.
 */
package ru.priridex.key.ui.menu.dealer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.utils.ImagesUtils;

public class DealerOfferAdapterDelegate
        extends BaseAbsListItemAdapterDelegate<DealerOfferAVM, DealerOfferAdapterDelegate.VH> {
    private onDealerOfferClickListener listener;
    DealerOfferAdapterDelegate(Context ctx, onDealerOfferClickListener listener) {
        super(ctx);
        this.listener = listener;
    }
    public interface onDealerOfferClickListener {
        void onOfferClick(DealerOfferAVM model);
    }
    /**
     * Returning true only for DealerOfferAVM leaves other BaseAVM types to other delegates in the
     * same manager.
     */
    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        return item instanceof DealerOfferAVM;
    }
    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_dealer_offer, parent, false));
    }
    @Override
    protected void onBindViewHolder(@NonNull DealerOfferAVM item, @NonNull VH holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update rebinds the whole row.
        holder.bind(item, this.listener);
    }
    static class VH extends RecyclerView.ViewHolder {
        /**
         * These lookups run once per holder as field initializers, after super(itemView) has set
         * itemView.
         */
        ConstraintLayout rootLayout = this.itemView.findViewById(R.id.root_layout);
        ImageView backgroundImage = this.itemView.findViewById(R.id.iv_background);
        TextView descriptionText = this.itemView.findViewById(R.id.tv_description);
        TextView isNew = this.itemView.findViewById(R.id.is_new_offer);
        VH(View itemView) {
            super(itemView);
        }
        void bind(DealerOfferAVM item, onDealerOfferClickListener listener) {
            // The click listener is set again on every bind so a recycled row reports the item it
            // now shows; hiding the badge here is only visual and the next bind resets it from
            // isSeen.
            rootLayout.setOnClickListener(v -> {
                listener.onOfferClick(item);
                isNew.setVisibility(View.GONE);
            });
            // Demo sessions take the URL from ImagesUtils; otherwise the image id is appended to a
            // fixed endpoint path, and a null id makes concat throw.
            if (Session.INSTANCE.isDemo()) {
                ImagesUtils.loadDealerOfferImage(backgroundImage, ImagesUtils.getDemoImageUrl(item.getImageId()));
            } else {
                String imageUrl = "https://images.vendor.example/dealer/getImage/".concat(item.getImageId());
                ImagesUtils.loadDealerOfferImage(backgroundImage, imageUrl);
            }
            descriptionText.setText(item.getName());
            // Both branches set visibility so a recycled holder never keeps the previous row's
            // badge.
            if (!item.isSeen()) {
                isNew.setVisibility(View.VISIBLE);
            } else {
                isNew.setVisibility(View.GONE);
            }
        }
    }
}

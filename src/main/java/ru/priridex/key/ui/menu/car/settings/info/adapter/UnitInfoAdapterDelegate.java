/*
 * Draws UnitInfoAVM items as unit cards from item_unit_info. Each bind fills in the IMEI, number
 * and product, then sets a title from the unit class. It then reads SIM, alarm and owner flags
 * through SharedPreferenceHelper, and these can replace the title with the smart-telematics text
 * or hide the number row. The owner flag is looked up by a page index found from the IMEI. All
 * four preference reads happen on every bind.
 */
package ru.priridex.key.ui.menu.car.settings.info.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.helpers.SharedPreferenceHelper;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class UnitInfoAdapterDelegate extends BaseAbsListItemAdapterDelegate<UnitInfoAVM, UnitInfoAdapterDelegate.VH> {

    UnitInfoAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        return item instanceof UnitInfoAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_unit_info, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull UnitInfoAVM item,
                                    @NonNull VH viewHolder,
                                    @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    /**
     * tvNumber and numberText form a label/value pair that is shown or hidden together. product
     * and productText form a second such pair.
     */
    static class VH extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView imeiText;
        TextView numberText;
        TextView tvNumber;
        TextView productText;
        TextView product;


        VH(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            imeiText = itemView.findViewById(R.id.tv_imei_value);
            numberText = itemView.findViewById(R.id.tv_number_value);
            tvNumber = itemView.findViewById(R.id.tv_number);
            productText = itemView.findViewById(R.id.tv_product_value);
            product = itemView.findViewById(R.id.tv_product);
        }

        /**
         * The views are made visible again on every bind before being hidden, so a recycled holder
         * matches the item it now shows.
         */
        void bind(UnitInfoAVM item) {
            imeiText.setText(item.getImei());
            numberText.setText(item.getNumber());
            tvNumber.setVisibility(View.VISIBLE);
            numberText.setVisibility(View.VISIBLE);
            // Only a null name hides the product pair. An empty string still shows the label with
            // empty text.
            if (item.getProductName() != null) {
                productText.setText(item.getProductName());
                productText.setVisibility(View.VISIBLE);
                product.setVisibility(View.VISIBLE);
            } else {
                productText.setVisibility(View.GONE);
                product.setVisibility(View.GONE);
            }

            // The class-based title is set first so the flag checks below can overwrite it.
            titleText.setText(resolveUnitTitle(item.getUnitClass()));

            // Only the owner flag depends on the unit, through the page index stored for its IMEI.
            // The SIM and alarm flags are read without a key.
            int indexcar = new SharedPreferenceHelper(imeiText.getContext()).getCurrentPageIndex(item.getImei());
            boolean simstatus = new SharedPreferenceHelper(imeiText.getContext()).getSimStatus();
            boolean ownerSts = new SharedPreferenceHelper(imeiText.getContext()).getOwnerStatus(indexcar);
            boolean alarmStatus = new SharedPreferenceHelper(imeiText.getContext()).getAlarmStatus();
            // With the flags written as (sim, owner, alarm) and alarm off, the cases
            // (false,false), (false,true) and (true,true) get this title here. The remaining
            // alarm-off case, (true,false), is handled just below, so every alarm-off card ends up
            // with the smart-telematics title.
            if ((!simstatus && !ownerSts && !alarmStatus) || (!simstatus && ownerSts && !alarmStatus) || (simstatus && ownerSts && !alarmStatus)) {
                titleText.setText(R.string.smart_telematics);
            }
            // For (true, false, false) the title is replaced and the number pair is hidden as
            // well.
            if (simstatus && !ownerSts && !alarmStatus) {
                titleText.setText(R.string.smart_telematics);
                tvNumber.setVisibility(View.GONE);
                numberText.setVisibility(View.GONE);
            }
            // With alarm on, the class-based title stays, and only the number pair is hidden for
            // sim on and owner off.
            if (simstatus && !ownerSts && alarmStatus) {
                tvNumber.setVisibility(View.GONE);
                numberText.setVisibility(View.GONE);
            }
        }

        /**
         * TRACKER, GUARD, DVR and LOGISTIC each map to their own text. Matching is case-sensitive,
         * so any other spelling shows the unknown text.
         */
        private String resolveUnitTitle(String unitClass) {
            // A null unitClass and unknown values fall back to the "unknown" text.
            if (unitClass == null) {
                return itemView.getContext().getString(R.string.unknown);
            }
            switch (unitClass) {
                case "TRACKER":
                    return itemView.getContext().getString(R.string.unit_tracker);
                case "GUARD":
                    return itemView.getContext().getString(R.string.unit_guard);
                case "DVR":
                    return itemView.getContext().getString(R.string.unit_video);
                case "LOGISTIC":
                    return itemView.getContext().getString(R.string.unit_logistic);
                case "UNKNOWN":
                default:
                    return itemView.getContext().getString(R.string.unknown);
            }
        }
    }
}

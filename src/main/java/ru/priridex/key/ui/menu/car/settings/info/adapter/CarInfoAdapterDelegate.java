/*
 * Draws CarInfoAVM items as vehicle cards inside the delegation adapter by inflating item_car_info
 * and filling its text views. The raw verification status is turned into a localized label and a
 * text colour. Taps on the status or on the rename text go to listeners handed in by the adapter's
 * creator.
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
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class CarInfoAdapterDelegate extends BaseAbsListItemAdapterDelegate<CarInfoAVM, CarInfoAdapterDelegate.VH> {

    /**
     * This listener receives the raw verification status string, not the label shown on screen.
     */
    private final OnStatusClickListener listener;
    private final OnChangeNameClickListener onChangeNameClick;

    CarInfoAdapterDelegate(Context context,
                           OnStatusClickListener listener,
                           OnChangeNameClickListener onChangeNameClick) {
        super(context);
        this.listener = listener;
        this.onChangeNameClick = onChangeNameClick;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        // Claims every CarInfoAVM row and ignores the position and the list.
        return item instanceof CarInfoAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new VH(inflater.inflate(R.layout.item_car_info, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CarInfoAVM item,
                                    @NonNull VH viewHolder,
                                    @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind rewrites all the fields and both listeners.
        viewHolder.bind(item, listener, onChangeNameClick);
    }

    public interface OnStatusClickListener {
        /**
         * Called with the item's raw status, for example "PROCESSING", not the displayed text.
         */
        void onStatusClick(String status);
    }

    public interface OnChangeNameClickListener {
        void onChangeNameClick();
    }

    /**
     * Looks up the view references once per inflated row, so rebinding a recycled row does not
     * search the hierarchy again.
     */
    static class VH extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView modelText;
        TextView colorText;
        TextView numberText;
        TextView vinText;
        TextView statusText;
        TextView tvChangeCarName;



        VH(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name_value);
            modelText = itemView.findViewById(R.id.tv_model_value);
            colorText = itemView.findViewById(R.id.tv_color_value);
            numberText = itemView.findViewById(R.id.tv_number_value);
            vinText = itemView.findViewById(R.id.tv_vin_value);
            statusText = itemView.findViewById(R.id.tv_status_value);
            tvChangeCarName = itemView.findViewById(R.id.tv_change_car_name);
        }

        /**
         * Both click listeners are set again on every bind. Their lambdas capture the current
         * item, so a recycled holder reports the status of the item it now shows.
         */
        void bind(CarInfoAVM item, OnStatusClickListener listener, OnChangeNameClickListener onChangeNameClick) {
            nameText.setText(item.getName());
            modelText.setText(item.getModel());
            colorText.setText(item.getColor());
            numberText.setText(item.getNumber());
            vinText.setText(item.getVin());
            statusText.setText(resolveStatus(itemView.getContext(), item.getVerificationStatus()));
            statusText.setTextColor(resolveColor(itemView.getContext(), item.getVerificationStatus()));
            statusText.setOnClickListener(view-> listener.onStatusClick(item.getVerificationStatus()));
            tvChangeCarName.setOnClickListener(view -> onChangeNameClick.onChangeNameClick());
        }
        /**
         * VERIFIED maps to car_verified and PROCESSING to car_verified_progress. NON and every
         * other value fall through to car_not_verified. Matching is case-sensitive, so "verified"
         * shows as not verified.
         */
        private String resolveStatus(Context context, String status) {
            switch (status) {
                case "VERIFIED":
                    return context.getString(R.string.car_verified);
                case "PROCESSING":
                    return context.getString(R.string.car_verified_progress);
                case "NON":
                default:
                    return context.getString(R.string.car_not_verified);
            }
        }

        /**
         * Uses the same three-way split as resolveStatus: green, dark_blue_2, or gray for
         * everything else. Both switches must change together when a status is added.
         */
        private int resolveColor(Context context, String status) {
            switch (status) {
                case "VERIFIED":
                    return context.getResources().getColor(R.color.green);
                case "PROCESSING":
                    return context.getResources().getColor(R.color.dark_blue_2);
                case "NON":
                default:
                    return context.getResources().getColor(R.color.gray);
            }
        }
    }
}

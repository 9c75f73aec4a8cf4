/*
 * Builds and fills the row view for each StatusSettingsAVM in the status settings list.
 * isForViewType claims only StatusSettingsAVM items, onCreateViewHolder inflates
 * item_status_settings, and onBindViewHolder hands the item to VH.bind. bind maps the item's
 * button code to a label string and an icon, and a code outside the known set shows its raw text
 * as the label. Payloads are ignored, so every bind redraws the whole row.
 */
package ru.priridex.key.ui.menu.car.settings.statuses.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class StatusSettingsAdapterDelegate extends BaseAbsListItemAdapterDelegate<StatusSettingsAVM, StatusSettingsAdapterDelegate.VH> {

    StatusSettingsAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        // Items of any other BaseAVM subtype are left to other delegates, and
        // StatusSettingsAdapter registers only this one.
        return item instanceof StatusSettingsAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the layout params from the XML are applied.
        return new VH(inflater.inflate(R.layout.item_status_settings, parent, false));
    }

    @Override
    protected void onBindViewHolder(StatusSettingsAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    /**
     * Looks up the three child views once per inflated row, so bind does not search the view tree
     * again when the row is reused.
     */
    static class VH extends RecyclerView.ViewHolder {

        ConstraintLayout statusLayout;

        ImageView statusImage;
        TextView statusText;

        VH(View itemView) {
            super(itemView);

            statusLayout = itemView.findViewById(R.id.cl_status);
            statusImage = itemView.findViewById(R.id.iv_status);
            statusText = itemView.findViewById(R.id.tv_status);
        }

        void bind(StatusSettingsAVM item) {
            // Rows are recycled, so the tint is cleared first. Without this, a row that last
            // showed SIM1_BALANCE would keep its gray tint when it is reused for, say,
            // ENGINE_STATE.
            statusImage.setImageTintList(null);
            // A switch on a String calls hashCode on it, so a null button code throws
            // NullPointerException here. Matching is exact and case sensitive: "speed" does not
            // hit the SPEED case and goes to default.
            switch (item.getButtonCode()) {

                case "LABEL":
                    statusText.setText(R.string.label);
                    statusImage.setImageResource(R.drawable.ic_dongle);
                    break;


                case "ENGINE_STATE":
                    statusText.setText(R.string.engine_state);
                    statusImage.setImageResource(R.drawable.ic_engine);
                    break;


                case "IGNITION":
                    statusText.setText(R.string.ignition_statuses_settings);
                    statusImage.setImageResource(R.drawable.ic_ignition);
                    break;


                case "SPEED":
                    statusText.setText(R.string.speed_status);
                    statusImage.setImageResource(R.drawable.ic_speed);
                    break;


                case "ALARM_STATUS":
                    statusText.setText(R.string.alarm_status);
                    statusImage.setImageResource(R.drawable.ic_panic);
                    break;


                case "MODE":
                    statusText.setText(R.string.guard_mode);
                    statusImage.setImageResource(R.drawable.ic_lock_on);
                    break;


                case "ENGINE_TEMP":
                    statusText.setText(R.string.temperature_engine);
                    statusImage.setImageResource(R.drawable.ic_temperature_engine);
                    break;


                case "VEHICLE_CHARGE_VOLT":
                    statusText.setText(R.string.battery_charge_volt);
                    statusImage.setImageResource(R.drawable.ic_charge);
                    break;


                case "FUEL_VALUE":
                    statusText.setText(R.string.fuel);
                    statusImage.setImageResource(R.drawable.ic_fuel);
                    break;


                case "OUTDOOR_TEMP":
                    statusText.setText(R.string.temperature_outdoor);
                    statusImage.setImageResource(R.drawable.ic_temperature_outdoor);
                    break;


                case "SALON_TEMP":
                    statusText.setText(R.string.temperature_salon);
                    statusImage.setImageResource(R.drawable.ic_temperature_indoor);
                    break;

                case "MILEAGE_KM":
                    statusText.setText(R.string.mileage_km);
                    statusImage.setImageResource(R.drawable.ic_mileage);
                    break;

                case "WEBASTO":
                    statusText.setText(R.string.webasto_mode);
                    statusImage.setImageResource(R.drawable.ic_webasto);
                    break;

                case "SIM1_BALANCE":
                    statusText.setText(R.string.sim_balance);
                    statusImage.setImageResource(R.drawable.ic_balance_sim_1);
                    // This is the only case that sets a tint, and the gray is resolved through the
                    // row's own context.
                    statusImage.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.gray)));
                    break;

                // Sets only the text. The image view keeps whatever resource it already holds from
                // an earlier bind.
                default:
                    statusText.setText(item.getButtonCode());
            }
        }
    }
}

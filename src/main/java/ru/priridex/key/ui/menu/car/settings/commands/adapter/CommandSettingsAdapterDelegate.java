/*
 * Turns each CommandSettingsAVM into a list row. The delegate claims items by type and inflates
 * the item_command_settings layout, and the view holder maps the item's button code to a label and
 * an icon. View lookups happen once per holder, in its constructor, so binding only sets text and
 * image. A code outside the switch still binds and shows the unknown-command warning text.
 */
package ru.priridex.key.ui.menu.car.settings.commands.adapter;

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
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class CommandSettingsAdapterDelegate extends BaseAbsListItemAdapterDelegate<CommandSettingsAVM,
        CommandSettingsAdapterDelegate.VH> {

    CommandSettingsAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAVM item, @NonNull List<BaseAVM> items, int position) {
        // Only CommandSettingsAVM items are handled here, and other BaseAVM subtypes are left to
        // other delegates.
        return item instanceof CommandSettingsAVM;
    }

    @NonNull
    @Override
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself. The
        // parent is passed only so the layout's params are resolved against it.
        return new VH(inflater.inflate(R.layout.item_command_settings, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CommandSettingsAVM item, @NonNull VH viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial-change notification still redraws the whole row
        // through bind.
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        ConstraintLayout commandLayout;
        ImageView commandImage;
        TextView commandText;

        VH(View itemView) {
            super(itemView);
            commandLayout = itemView.findViewById(R.id.cl_command);
            commandImage = itemView.findViewById(R.id.iv_command);
            commandText = itemView.findViewById(R.id.tv_command);
        }

        void bind(CommandSettingsAVM item) {
            // A Java string switch calls hashCode on its value, so a null button code would throw
            // NullPointerException here.
            switch (item.getButtonCode()) {
                case "REMOTEON":
                    commandText.setText(R.string.command_engine_on);
                    commandImage.setImageResource(R.drawable.ic_engine);
                    break;
                case "BOOT_OPEN":
                    commandText.setText(R.string.command_trunk_on);
                    commandImage.setImageResource(R.drawable.ic_trunk);
                    break;
                case "FINDME_ON":
                    commandText.setText(R.string.command_alarm);
                    commandImage.setImageResource(R.drawable.ic_find_me);
                    break;
                case "POSITION":
                    commandText.setText(R.string.command_find_me);
                    commandImage.setImageResource(R.drawable.ic_location);
                    break;
                case "VALETON":
                    commandText.setText(R.string.command_service);
                    commandImage.setImageResource(R.drawable.ic_service);
                    break;
                case "GUARD_ON":
                    commandText.setText(R.string.state_guard);
                    commandImage.setImageResource(R.drawable.ic_lock_on);
                    break;
                case "LIGHT_ON":
                    commandText.setText(R.string.flashing);
                    commandImage.setImageResource(R.drawable.ic_headlight);
                    break;
                case "HORN_ON":
                    commandText.setText(R.string.horn_on);
                    commandImage.setImageResource(R.drawable.ic_signal);
                    break;
                // Any code outside the eight listed cases lands here, and the row still appears
                // with the unknown-command warning label and the location icon.
                default :
                    commandText.setText(R.string.warning_command_unknown);
                    commandImage.setImageResource(R.drawable.ic_location);
                    break;
            }
        }
    }
}

/*
 * Turns CommandEventAVM items into rows of the events list. The delegate claims items by type,
 * inflates the item_command_event layout and hands each bind to VH. VH fills the icon, the title,
 * the joined date and time and a coloured state label. It forwards taps on the row and on the
 * optional delete button to the listener given at construction.
 */
package ru.priridex.key.ui.events.commands.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.events.base.BaseEventVH;

public class CommandEventAdapterDelegate extends BaseAbsListItemAdapterDelegate<CommandEventAVM, CommandEventAdapterDelegate.VH> {

    /**
     * May be null, and every click handler checks it before calling.
     */
    private final OnCommandEventClickListener onCommandEventClickListener;

    CommandEventAdapterDelegate(Context context, OnCommandEventClickListener onCommandEventClickListener) {
        super(context);
        this.onCommandEventClickListener = onCommandEventClickListener;
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        // Chosen purely by runtime type, so any CommandEventAVM in the list lands here whatever
        // its position.
        return item instanceof CommandEventAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_command_event, parent, false));
    }

    @Override
    protected void onBindViewHolder(CommandEventAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item, onCommandEventClickListener);
    }

    public interface OnCommandEventClickListener extends BaseEventVH.OnEventClickListener {
        void onCommandEventClick(CommandEventAVM item);
    }

    static class VH extends BaseEventVH {
        ImageView iconImage;
        TextView titleText;
        TextView dateText;
        TextView stateText;

        VH(View view) {
            super(view);
            iconImage = itemView.findViewById(R.id.iv_icon);
            titleText = itemView.findViewById(R.id.tv_title);
            dateText = itemView.findViewById(R.id.tv_date);
            stateText = itemView.findViewById(R.id.tv_state);
        }

        void bind(CommandEventAVM item, OnCommandEventClickListener onCommandEventClickListener) {
            iconImage.setImageResource(item.getIconResId());
            titleText.setText(item.getTitle());
            dateText.setText(item.getDateTime());
            // The colour id is resolved against the row's own context, and the state text is set
            // from a string resource id, so both ids must name real resources.
            stateText.setTextColor(ContextCompat.getColor(stateText.getContext(), item.getStateColorResId()));
            stateText.setText(item.getStateResId());
            // Listeners are replaced on every bind, so a recycled holder always reports the item
            // it currently shows rather than an earlier one.
            contentLayout.setOnClickListener(v -> {
                if (onCommandEventClickListener != null) {
                    onCommandEventClickListener.onCommandEventClick(item);
                }
            });
            // The delete button comes from the base holder and can be absent, so it is wired only
            // when present.
            if (deleteButton != null) {
                deleteButton.setOnClickListener(v -> {
                    if (onCommandEventClickListener != null) {
                        onCommandEventClickListener.onDeleteClick(item);
                    }
                });
            }
        }

    }
}

/*
 * Draws one system event row and passes the row's actions to a single listener. The adapter picks
 * this delegate for SystemEventAVM items and inflates the row layout into a VH. bind then fills
 * the icon, title, time and address, chooses fallback text for a missing address, and sets the
 * click handlers. The address rule also reports a row that claims an address but has none, so the
 * listener can react. The listener is shared by every row and may be null.
 */
package ru.priridex.key.ui.events.system.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.events.base.BaseEventVH;
import ru.priridex.key.utils.ViewUtils;

public class SystemEventAdapterDelegate extends BaseAbsListItemAdapterDelegate<SystemEventAVM, SystemEventAdapterDelegate.VH> {

    /**
     * Kept for the delegate's lifetime and given to every bind. When it is null, clicks and the
     * empty-address report do nothing.
     */
    private final OnSystemEventClickListener onSystemEventClickListener;

    SystemEventAdapterDelegate(Context context, OnSystemEventClickListener onSystemEventClickListener) {
        super(context);
        this.onSystemEventClickListener = onSystemEventClickListener;
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        // Chosen by type alone, so SystemEventAVM rows never fall to the stub delegate.
        return item instanceof SystemEventAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_system_event, parent, false));
    }

    @Override
    protected void onBindViewHolder(SystemEventAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item, onSystemEventClickListener);
    }

    static class VH extends BaseEventVH {
        /**
         * These initialisers run after super(itemView) returns, so itemView is already set when
         * each view is looked up once per holder.
         */
        ImageView unreadEventsImage = itemView.findViewById(R.id.iv_unread_events);
        ImageView iconImage = itemView.findViewById(R.id.iv_icon);
        TextView titleText = itemView.findViewById(R.id.tv_title);
        TextView dateText = itemView.findViewById(R.id.tv_date);
        TextView addressText = itemView.findViewById(R.id.tv_address);

        VH(View itemView) {
            super(itemView);
        }

        void bind(final SystemEventAVM item, final OnSystemEventClickListener onSystemEventClickListener) {
            iconImage.setImageResource(item.getIconResId());
            titleText.setText(item.getTitle());
            dateText.setText(item.getDateTime());

            // A null, blank or literal "null" address shows the fixed fallback message. For
            // example, both "  " and "null" get the fallback text, while "Main St" is shown as it
            // is.
            if(item.getAddress() != null && !item.getAddress().trim().isEmpty() && !item.getAddress().equals("null"))
                addressText.setText(item.getAddress());
            else
                addressText.setText("Не удалось определить адрес");

            // Visibility depends only on hasAddress(), so the fallback text is shown only for
            // items that claim to have an address.
            ViewUtils.setVisible(item.hasAddress(), addressText);
            // Runs on every bind, so the listener hears about the same empty address again each
            // time the row is rebound. The row has already been given its fallback text by then.
            if (item.hasAddress() && TextUtils.isEmpty(item.getAddress()) && onSystemEventClickListener != null) {
                onSystemEventClickListener.onEmptyAddress(item);
            }

            // Handlers are set again on every bind, so a recycled holder reports the item it shows
            // now and not an earlier one.
            contentLayout.setOnClickListener(v -> {
                if (onSystemEventClickListener != null) {
                    onSystemEventClickListener.onSystemEventClick(item);
                }
            });

            // deleteButton comes from BaseEventVH and can be null for this layout, which is why it
            // is checked before use.
            if (deleteButton != null) {
                deleteButton.setOnClickListener(v -> {
                    if (onSystemEventClickListener != null) {
                        onSystemEventClickListener.onDeleteClick(item);
                    }
                });
            }
        }
    }

    public interface OnSystemEventClickListener extends BaseEventVH.OnEventClickListener {
        void onSystemEventClick(SystemEventAVM event);
        void onEmptyAddress(SystemEventAVM event);
    }
}

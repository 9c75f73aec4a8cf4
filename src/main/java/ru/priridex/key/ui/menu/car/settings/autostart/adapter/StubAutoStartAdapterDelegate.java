/*
 * Adapter delegate for StubAVM placeholder rows: it inflates the stub auto-start layout and binds
 * nothing, so each stub shows the layout as inflated. AutoStartAdapter fills the list with five of
 * these until real items are set.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.menu.histories.StubAVM;

public class StubAutoStartAdapterDelegate extends BaseAbsListItemAdapterDelegate<StubAVM, StubAutoStartAdapterDelegate.VH> {

    StubAutoStartAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        // Claims any StubAVM, leaving AutoStartAVM items to the other delegate.
        return item instanceof StubAVM;
    }

    @Override
    protected StubAutoStartAdapterDelegate.VH onCreateViewHolder(ViewGroup parent) {
        return new StubAutoStartAdapterDelegate.VH(inflater.inflate(R.layout.item_stub_auto_start, parent, false));
    }

    @Override
    protected void onBindViewHolder(StubAVM item, StubAutoStartAdapterDelegate.VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }


    static class VH extends RecyclerView.ViewHolder {

        VH(View itemView) {
            super(itemView);
        }

        /**
         * Left empty, so a reused stub row keeps whatever the layout shows.
         */
        void bind(StubAVM stub) {

        }
    }

}

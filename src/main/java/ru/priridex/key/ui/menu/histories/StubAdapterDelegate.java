/*
 * Shows StubAVM placeholders. It claims them by class and reuses the regular story cell layout.
 * Binding only paints the stub background on the row's root view and leaves the title and image
 * views untouched.
 */
package ru.priridex.key.ui.menu.histories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class StubAdapterDelegate extends BaseAbsListItemAdapterDelegate<StubAVM, StubAdapterDelegate.VH> {

    StubAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof StubAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        // Placeholders use the same layout as real story cells, so they take the same size; only
        // the background differs.
        return new VH(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    protected void onBindViewHolder(StubAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        VH(@NonNull View itemView) {
            super(itemView);
        }

        void bind(StubAVM item) {
            itemView.setBackgroundResource(R.drawable.bg_stub_history);
        }
    }
}

/*
 * Turns StatisticsAVM items into rows of the item_statistics layout inside the list adapter's
 * delegate manager. isForViewType claims any StatisticsAVM, onCreateViewHolder inflates the row
 * through the inflater the base class supplies, and onBindViewHolder hands the item to VH.bind.
 * Binding ignores both the item and the payloads, so what a row shows depends only on its adapter
 * position.
 */
package ru.priridex.key.ui.menu.scoring.statistics.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;

public class StatisticsAdapterDelegate
        extends BaseAbsListItemAdapterDelegate<StatisticsAVM, StatisticsAdapterDelegate.VH> {

    StatisticsAdapterDelegate(Context context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(BaseAVM item,
                                    List<BaseAVM> items,
                                    int position) {
        // Only StatisticsAVM instances match; any other BaseAVM in the list needs another
        // delegate.
        return item instanceof StatisticsAVM;

    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        // parent is passed so the layout params from the XML apply, while attachToRoot is false
        // because the RecyclerView attaches the row view itself.
        return new VH(inflater.inflate(R.layout.item_statistics, parent, false));
    }

    @Override
    protected void onBindViewHolder(StatisticsAVM avm,
                                    VH holder,
                                    List<Object> payloads) {
        holder.bind(avm);
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView statisticsImage;
        TextView statisticsText;

        VH(View itemView) {
            super(itemView);
            // Both views are looked up once per holder, not on every bind.
            statisticsImage = itemView.findViewById(R.id.iv_statistics);
            statisticsText = itemView.findViewById(R.id.tv_statistics);
        }

        // Values are fixed per position; the item itself is not read
        void bind(StatisticsAVM avm) {
            // Positions outside 0 to 5 match no case, so the recycled views keep whatever they
            // showed before; StatisticsAdapter reports at most 6 rows. For example, position 3
            // shows the mid-speed icon with "43 км/ч".
            switch (getAdapterPosition()) {
                case 0:
                    statisticsImage.setImageResource(R.drawable.ic_statistics_mileage);
                    statisticsText.setText("25 км");
                    break;
                case 1:
                    statisticsImage.setImageResource(R.drawable.ic_statistics_fuel);
                    statisticsText.setText("2,5 л");
                    break;
                case 2:
                    statisticsImage.setImageResource(R.drawable.ic_statistics_time);
                    statisticsText.setText("28 часов");
                    break;
                case 3:
                    statisticsImage.setImageResource(R.drawable.ic_statistics_mid_speed);
                    statisticsText.setText("43 км/ч");
                    break;
                case 4:
                    statisticsImage.setImageResource(R.drawable.ic_statistics_trips);
                    statisticsText.setText("3 поездки");
                    break;
                case 5:
                    statisticsImage.setImageResource(R.drawable.ic_statistics_max_speed);
                    statisticsText.setText("115 км/ч");
                    break;
            }
        }
    }
}

/*
 * Supplies one RecyclerView list made of a single vehicle card followed by unit cards. Each item
 * is drawn by whichever registered delegate's isForViewType accepts its class.
 */
package ru.priridex.key.ui.menu.car.settings.info.adapter;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class CarInfoAdapter extends ListDelegationAdapter<List<BaseAVM>> {

    public CarInfoAdapter(Context context,
                          CarInfoAdapterDelegate.OnStatusClickListener listener,
                          CarInfoAdapterDelegate.OnChangeNameClickListener onChangeNameClick) {
        delegatesManager.addDelegate(new CarInfoAdapterDelegate(context, listener, onChangeNameClick));
        delegatesManager.addDelegate(new UnitInfoAdapterDelegate(context));
    }

    /**
     * Replaces the whole list and redraws every row. The vehicle card always sits at position 0,
     * and the units follow in the given order. An empty unitsInfo leaves a one-row list.
     */
    public void setInfo(CarInfoAVM carInfo, List<UnitInfoAVM> unitsInfo) {
        List<BaseAVM> list = new ArrayList<>();
        list.add(carInfo);
        list.addAll(unitsInfo);

        setItems(list);
        notifyDataSetChanged();
    }
}

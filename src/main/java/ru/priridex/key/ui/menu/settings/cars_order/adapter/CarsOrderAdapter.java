/*
 * Shows AutoAVM items through one delegate, CarsOrderAdapterDelegate, and gives every item the
 * same spacing rectangle for a dynamic-offsets item decoration.
 */
package ru.priridex.key.ui.menu.settings.cars_order.adapter;

import android.content.Context;
import android.graphics.Rect;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.utils.ui.itemdecorations.DynamicOffsetsItemDecorationAdapter;

public class CarsOrderAdapter extends ListDelegationAdapter<List<BaseAVM>> implements DynamicOffsetsItemDecorationAdapter {
    private final Rect offsetsRect;

    public CarsOrderAdapter(Context context) {
        super();
        delegatesManager.addDelegate(new CarsOrderAdapterDelegate(context));

        int paddingLeft = context.getResources().getDimensionPixelSize(R.dimen.card_h_offset);
        int paddingTop = context.getResources().getDimensionPixelSize(R.dimen.card_v_offset);
        // Left and right get card_h_offset, top and bottom get card_v_offset, both read once in
        // pixels.
        this.offsetsRect = new Rect(paddingLeft, paddingTop, paddingLeft, paddingTop);
    }

    public void setAutos(List<AutoAVM> autoAVMS) {
        // Copies into a new list so that adding to or removing from the caller's list leaves the
        // adapter's items alone; notifyDataSetChanged then redraws every row.
        setItems(new ArrayList<>(autoAVMS));
        notifyDataSetChanged();
    }

    @Override
    public Rect getItemOffsets(int position) {
        // position is ignored; the same Rect instance is returned for every item.
        return offsetsRect;
    }
}

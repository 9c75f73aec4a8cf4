/*
 * Feeds command rows into a RecyclerView by handing view creation and binding to the single
 * CommandSettingsAdapterDelegate registered in the constructor. setItems replaces the whole list
 * in one step and redraws every row.
 */
package ru.priridex.key.ui.menu.car.settings.commands.adapter;

import android.content.Context;
import android.graphics.Rect;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.utils.ui.itemdecorations.DynamicOffsetsItemDecorationAdapter;

public class CommandSettingsAdapter extends ListDelegationAdapter<List<BaseAVM>>
        implements DynamicOffsetsItemDecorationAdapter {

    public CommandSettingsAdapter(Context context) {
        CommandSettingsAdapterDelegate commandSettingsAdapterDelegate = new CommandSettingsAdapterDelegate(context);
        delegatesManager.addDelegate(commandSettingsAdapterDelegate);
    }

    public void setItems(List<CommandSettingsAVM> commands) {
        // Copying into a new ArrayList detaches the adapter from the caller's list, so later edits
        // to that list reach the adapter only through another setItems call.
        this.items = new ArrayList<>(commands);
        notifyDataSetChanged();
    }

    @Override
    public List<BaseAVM> getItems() {
        return (List<BaseAVM>) super.getItems();
    }

    @Override
    public Rect getItemOffsets(int position) {
        return null;
    }
}

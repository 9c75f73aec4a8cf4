/*
 * Feeds story items into a RecyclerView by handing each position to whichever of the story or
 * archive delegates claims the item's type. It also gives a dynamic-offsets item decoration one
 * fixed horizontal spacing for every cell.
 */
package ru.priridex.key.ui.menu.histories;

import android.content.Context;
import android.graphics.Rect;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.menu.OnStoryClickListener;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.key.utils.ui.itemdecorations.DynamicOffsetsItemDecorationAdapter;

public class StoriesAdapter extends ListDelegationAdapter<List<BaseAVM>> implements DynamicOffsetsItemDecorationAdapter {

    private final Rect offsetRect;

    public StoriesAdapter(Context context, final OnStoryClickListener listener) {
        delegatesManager.addDelegate(new StoryAdapterDelegate(context, listener));
        delegatesManager.addDelegate(new ArchiveAdapterDelegate(context));
        // Every position gets this same Rect instance: the dimension on left and right, zero on
        // top and bottom.
        final int offset = context.getResources().getDimensionPixelSize(R.dimen.history_item_offset);
        offsetRect = new Rect(offset, 0, offset, 0);
    }

    public void setStories(List<StoryAVM> stories) {
        // Copying into a new ArrayList widens List<StoryAVM> to the List<BaseAVM> the adapter
        // holds; the whole list is then redrawn.
        setItems(new ArrayList<>(stories));
        notifyDataSetChanged();
    }

    @Override
    public Rect getItemOffsets(int position) {
        return offsetRect;
    }
}

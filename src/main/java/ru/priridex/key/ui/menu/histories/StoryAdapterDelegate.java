/*
 * Renders StoryAVM items as story cells. The delegate claims them by class, builds holders that
 * share one click listener, and binds the name, the preview image and the background. The image
 * comes from a demo URL or from a remote endpoint, depending on the session's demo flag. A
 * successful load switches the background to the read state and, after a short delay, to the
 * preview state. Taps report the item and its current adapter position to the listener.
 */
package ru.priridex.key.ui.menu.histories;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;

import java.util.List;

import ru.priridex.key.R;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.key.ui.base.adapter.BaseAbsListItemAdapterDelegate;
import ru.priridex.key.ui.menu.OnStoryClickListener;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.key.utils.ImagesUtils;

public class StoryAdapterDelegate extends BaseAbsListItemAdapterDelegate<StoryAVM, StoryAdapterDelegate.VH> {
    private final OnStoryClickListener listener;

    StoryAdapterDelegate(Context context, final OnStoryClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(BaseAVM item, List<BaseAVM> items, int position) {
        return item instanceof StoryAVM;
    }

    @Override
    protected VH onCreateViewHolder(ViewGroup parent) {
        return new VH(inflater.inflate(R.layout.item_history, parent, false), listener);
    }

    @Override
    protected void onBindViewHolder(StoryAVM item, VH viewHolder, List<Object> payloads) {
        viewHolder.bind(item);
    }

    static class VH extends RecyclerView.ViewHolder {

        /**
         * Delay before the preview background replaces the read background once an image has
         * loaded.
         */
        private static final int TIME_DELAYED_MS = 100;

        private final OnStoryClickListener listener;

        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups execute.
         */
        FrameLayout mainLayout = itemView.findViewById(R.id.cl_main);
        ConstraintLayout storyLayout = itemView.findViewById(R.id.cl_history);
        ImageView previewImage = itemView.findViewById(R.id.iv_preview);
        TextView titleText = itemView.findViewById(R.id.tv_title);

        /**
         * Created without a Looper argument, this Handler posts to the thread that constructs the
         * holder.
         */
        private final Handler handler = new Handler();
        private final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mainLayout.setBackgroundResource(R.drawable.bg_story_preview);
                // Removing the runnable drops any further queued copies, for example when two
                // loads succeed within the delay.
                handler.removeCallbacks(runnable);
            }
        };

        private final Callback callback = new Callback() {
            @Override
            public void onSuccess() {
                // Neither the background set here nor the preview one the runnable sets 100 ms
                // later depends on whether the story was seen.
                handler.postDelayed(runnable, TIME_DELAYED_MS);
                mainLayout.setBackgroundResource(R.drawable.bg_story_read);
            }

            @Override
            public void onError(Exception e) {

            }
        };

        VH(@NonNull View itemView, final OnStoryClickListener listener) {
            super(itemView);
            this.listener = listener;
        }

        void bind(StoryAVM item) {
            storyLayout.setClipToOutline(true);
            titleText.setText(item.getName());
            if (Session.INSTANCE.isDemo()) {
                ImagesUtils.loadStoryImage(previewImage, ImagesUtils.getDemoImageUrl(item.getImageId()), callback);
            } else {
                ImagesUtils.loadStoryImage(previewImage,
                        "https://api.example/dealer/getImage/".concat(item.getImageId()), callback);
            }
            mainLayout.setOnClickListener(view -> {
                if (listener != null) {
                    // The position is read at click time rather than bind time, so it follows
                    // later moves. It can be NO_POSITION while the holder is being removed or
                    // while adapter updates are pending.
                    listener.onStoryClick(item, getAdapterPosition());
                }
            });
            if (item.isSeen()) {
                mainLayout.setBackgroundResource(R.drawable.bg_story_read);
            } else {
                mainLayout.setBackgroundResource(R.drawable.bg_story_not_read);
            }
        }

    }


}

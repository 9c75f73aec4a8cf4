/*
 * Shows one resource story in a layout that the story itself names, and wires its close and order
 * buttons. newInstance packs the story and an action string into the arguments. onCreateView reads
 * them back and inflates the story's layout, and onViewCreated then attaches the click handlers.
 * Dagger fills daggerPresenter, and Moxy takes it through providePresenter and places it into
 * presenter.
 */
package ru.priridex.key.ui.menu.histories.story.resourcestory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpFragment;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;
import ru.priridex.key.utils.IntentUtils;

/**
 * Фрагмент ресурсной истории.
 */
public class ResourceStoryFragment extends BaseMvpFragment implements ResourceStoryView {

    private static final String KEY_STORY = "KEY_STORY";
    private static final String KEY_ACTION = "KEY_ACTION";

    @Inject
    ResourceStoryPresenter daggerPresenter;

    @InjectPresenter
    ResourceStoryPresenter presenter;

    private String action;
    private StoryAVM story;

    /**
     * Returns the Dagger-injected instance, so daggerPresenter must be set before Moxy asks for a
     * presenter, or this returns null.
     */
    @ProvidePresenter
    ResourceStoryPresenter providePresenter() {
        return daggerPresenter;
    }

    public static ResourceStoryFragment newInstance(StoryAVM story, String action) {
        ResourceStoryFragment fragment = new ResourceStoryFragment();

        // Both values go into the arguments Bundle, so they are still there when the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putParcelable(KEY_STORY, story);
        args.putString(KEY_ACTION, action);
        fragment.setArguments(args);

        return fragment;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            story = ((StoryAVM) arguments.getParcelable(KEY_STORY));
            action = arguments.getString(KEY_ACTION, null);
        }
        return inflater.inflate(story != null ? story.getResourceId() : 0, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setClickListeners(view);
    }

    private void setClickListeners(View view) {

        ImageView ivClose = view.findViewById(R.id.iv_close);
        // getActivity returns null once the fragment is detached; the NullPointerException from
        // finish is caught and reported through showError.
        ivClose.setOnClickListener(v -> {
            try {
                getActivity().finish();
            } catch (NullPointerException e) {
                showError(e);
            }
        });
        Button orderButton = view.findViewById(R.id.btn_order);
        // A layout without btn_order gets no order handler.
        if (orderButton != null) {
            orderButton.setOnClickListener(v -> {
                // With a null action the click does nothing; otherwise
                // IntentUtils.makeBrowserIntent builds the intent to start from the action.
                if (action != null) {
                    startActivity(IntentUtils.makeBrowserIntent(action));
                }
            });
        }
    }

}

/*
 * Shows the title of one story page. newInstance packs the page into the fragment arguments, and
 * onViewCreated reads it back and writes its name into the title view. Dagger fills
 * daggerPresenter, which providePresenter hands to Moxy, so injection has to happen before Moxy
 * asks for it or providePresenter returns null.
 */
package ru.priridex.key.ui.menu.histories.story.actionstory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpFragment;
import ru.priridex.key.ui.menu.histories.story.adapter.StoryAVM;

public class ActionStoryFragment extends BaseMvpFragment implements ActionStoryView {

    private static final String KEY_STORY = "KEY_STORY";

    @Inject
    ActionStoryPresenter daggerPresenter;
    @InjectPresenter
    ActionStoryPresenter presenter;
    // Moxy takes the Dagger-built instance as the presenter
    @ProvidePresenter
    ActionStoryPresenter providePresenter(){
        return daggerPresenter;
    }

    public static ActionStoryFragment newInstance(StoryAVM page) {
        ActionStoryFragment fragment = new ActionStoryFragment();
        Bundle args = new Bundle();
        // The page is stored as a Parcelable in the arguments, so it is still there when the
        // system recreates the fragment from its saved arguments.
        args.putParcelable(KEY_STORY, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds it to the
        // container itself.
        return inflater.inflate(R.layout.fragment_story_action, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // With no arguments or no page, the title keeps whatever text the layout gives it.
        if (args != null) {
            StoryAVM page = args.getParcelable(KEY_STORY);
            if (page != null) {
                TextView tvName = view.findViewById(R.id.tv_title);
                tvName.setText(page.getName());
            }
        }
    }
}

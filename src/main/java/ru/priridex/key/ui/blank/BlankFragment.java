/*
 * Moxy asks providePresenter for a presenter only when it has none stored for this screen, so the
 * Dagger-injected instance is used once and later recreations reuse the stored one.
 */
package ru.priridex.key.ui.blank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.databinding.FragmentBlankBinding;
import ru.priridex.key.ui.base.BaseMvpFragment;

/**
 * Empty fragment template with only a layout, wired to Moxy and Dagger like BlankActivity.
 */
public class BlankFragment extends BaseMvpFragment implements BlankView {

    /**
     * Must be injected before Moxy creates the presenter, or providePresenter returns null.
     */
    @Inject
    BlankPresenter daggerPresenter;

    @InjectPresenter
    BlankPresenter presenter;

    @ProvidePresenter
    BlankPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned root itself.
        return FragmentBlankBinding.inflate(inflater, container, false).getRoot();
    }
}

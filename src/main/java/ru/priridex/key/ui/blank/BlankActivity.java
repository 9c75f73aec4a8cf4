/*
 * Screen that shows activity_blank and owns a BlankPresenter. Dagger fills daggerPresenter, and
 * Moxy obtains its presenter through providePresenter and stores it in presenter. The first time
 * Moxy needs a presenter, both fields therefore refer to the same object.
 */
package ru.priridex.key.ui.blank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;

public class BlankActivity extends BaseMvpActivity implements BlankView {

    @Inject
    BlankPresenter daggerPresenter;

    @InjectPresenter
    BlankPresenter presenter;

    @ProvidePresenter
    BlankPresenter providePresenter() {
        // Returns null if member injection has not run yet, because nothing else assigns this
        // field.
        return daggerPresenter;
    }

    public static Intent getIntent(@NonNull final Context context) {
        return new Intent(context, BlankActivity.class);
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }
}

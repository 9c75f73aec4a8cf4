/*
 * Shows one intro step. The launching intent carries the step count and position, and onCreate
 * passes them to the presenter. The presenter answers through QrtView calls that draw the progress
 * bar, open the intro-complete screen or ask about logging out. Clicks and back presses go to the
 * presenter rather than being handled here. Dagger supplies that presenter through
 * daggerPresenter, and providePresenter hands it to Moxy.
 */
package ru.priridex.key.ui.intro.qrt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.utils.ui.views.ProgressLayout;

public class QrtActivity extends BaseMvpActivity implements QrtView {

    private static final String EXTRA_STEPS_COUNT = "EXTRA_STEPS_COUNT";
    private static final String EXTRA_STEP_POSITION = "EXTRA_STEP_POSITION";

    @Inject
    QrtPresenter daggerPresenter;

    @InjectPresenter
    QrtPresenter presenter;

    /**
     * Needs daggerPresenter to be injected before Moxy asks for a presenter, since it returns
     * whatever the field holds at that moment.
     */
    @ProvidePresenter
    QrtPresenter providePresenter() {
        return daggerPresenter;
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, QrtActivity.class);
    }

    public static Intent getIntent(final Context context, int stepsCount, int stepPosition) {
        return new Intent(context, QrtActivity.class)
                .putExtra(EXTRA_STEPS_COUNT, stepsCount)
                .putExtra(EXTRA_STEP_POSITION, stepPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrt);
        setClickListeners();
        // Comes after setContentView because init triggers updateProgress, which looks up
        // progressLayout. Extras 5 and 2 give a five-step bar at position 2, and missing extras
        // read as 0.
        presenter.init(getIntent().getIntExtra(EXTRA_STEPS_COUNT, 0),
                getIntent().getIntExtra(EXTRA_STEP_POSITION, 0));
    }

    private void setClickListeners() {
        ((Button) findViewById(R.id.btn_next)).setOnClickListener(view -> presenter.onNextClick());
    }

    @Override
    public void updateProgress(int stepsCount, int stepPosition) {
        ProgressLayout layout = findViewById(R.id.progressLayout);
        layout.init(stepsCount);
        layout.setProgress(stepPosition);
    }

    @Override
    public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
        startActivity(IntroCompleteActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void openPreviousScreen() {
        // Cancel only dismisses the dialog; Exit opens the login screen and finishes this one.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setMessage(R.string.are_you_sure_logout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exit, (dialog, which) -> {
                    startActivity(LoginActivity.getIntent(this));
                    finish();
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // There is no super call, so back never closes the screen directly; it goes through the
        // presenter, which asks for the logout dialog.
        presenter.onPreviousSwipe();
    }
}

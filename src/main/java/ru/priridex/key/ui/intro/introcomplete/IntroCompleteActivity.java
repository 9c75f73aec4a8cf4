/*
 * Shows the last intro step. It reads the step count and position from the launching intent into a
 * progress bar, passes the same numbers to IntroCompletePresenter, and forwards Start and back
 * presses to it. The presenter answers through IntroCompleteView, and this activity carries those
 * answers out by starting the menu, car, QR or login screen and finishing itself. Moxy fills the
 * presenter field from providePresenter, which returns the Dagger-injected instance, so
 * daggerPresenter has to be set before Moxy asks for it.
 */
package ru.priridex.key.ui.intro.introcomplete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.core.utils.AppType;
import ru.priridex.key.core.utils.BuildConfigUtils;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.utils.ui.views.ProgressLayout;

public class IntroCompleteActivity extends BaseMvpActivity implements IntroCompleteView {

    /**
     * Extra keys written by getIntent and read back in onCreate; both sides must use these same
     * constants.
     */
    private static final String EXTRA_STEPS_COUNT = "EXTRA_STEPS_COUNT";
    private static final String EXTRA_STEP_POSITION = "EXTRA_STEP_POSITION";

    /**
     * Set by IntroCompleteActivity_MembersInjector and used only as the source returned by
     * providePresenter.
     */
    @Inject
    IntroCompletePresenter daggerPresenter;

    /**
     * The presenter the screen talks to; Moxy assigns it after obtaining an instance through
     * providePresenter.
     */
    @InjectPresenter
    IntroCompletePresenter presenter;

    @ProvidePresenter
    IntroCompletePresenter providePresenter() {
        return daggerPresenter;
    }

    /**
     * Builds the launch intent; for example getIntent(context, 5, 4) stores 5 and 4, which
     * onCreate passes to both the progress bar and the presenter.
     */
    public static Intent getIntent(Context context, int stepsCount, int stepPosition) {
        return new Intent(context, IntroCompleteActivity.class)
                .putExtra(EXTRA_STEPS_COUNT, stepsCount)
                .putExtra(EXTRA_STEP_POSITION, stepPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_complete);
        setClickListeners();
        ProgressLayout progressLayout = findViewById(R.id.progressLayout);
        // A missing extra reads as 0, so without extras the progress bar is set up with zero steps
        // at position 0.
        progressLayout.init(getIntent().getIntExtra(EXTRA_STEPS_COUNT, 0));
        progressLayout.setProgress(getIntent().getIntExtra(EXTRA_STEP_POSITION, 0));

        // For every app type except GEELY, the preview image is unhooked from the view below it
        // (-1 clears bottomToTop) and pinned to the top of the parent instead.
        if (BuildConfigUtils.getAppType() != AppType.GEELY) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) ((ImageView) findViewById(R.id.iv_preview)).getLayoutParams();
            layoutParams.bottomToTop = -1;
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
        }

        // The presenter gets the same two extras with the same 0 default, so it and the progress
        // bar use the same numbers.
        presenter.init(getIntent().getIntExtra(EXTRA_STEPS_COUNT, 0), getIntent().getIntExtra(EXTRA_STEP_POSITION, 0));
    }

    private void setClickListeners() {
        ((Button) findViewById(R.id.btn_start)).setOnClickListener(view -> presenter.onStartClick());
    }

    @Override
    public void openMenuScreen() {
        // NEW_TASK together with CLEAR_TASK clears the task before the menu opens, so back from
        // the menu does not return to the intro screens.
        startActivity(MenuActivity.getIntent(this).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    public void openMainScreen() {
        CarActivity.start(this);
        finish();
    }

    @Override
    public void openQrtScreen(int stepsCount, int stepPosition) {
        // The step numbers are forwarded so the QR screen can continue the same progress sequence.
        startActivity(QrtActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void openPreviousScreen() {
        // Going back needs confirmation: only the positive button starts the login screen and
        // closes this one, while cancel just dismisses the dialog.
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
        // Back is routed to the presenter instead of the default handling, so a back press does
        // not finish the activity by itself.
        presenter.onPreviousSwipe();
    }
}

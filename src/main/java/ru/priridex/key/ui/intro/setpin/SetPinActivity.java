/*
 * Shows the PIN keypad with two rows of four dots and turns every key press into a presenter call.
 * It carries out the presenter's commands by updating dots and progress or by moving to another
 * screen. The extras written by the five-argument getIntent are read back in onCreate and
 * initPresenter, so both must use the same keys. Moxy puts the presenter in presenter, taking the
 * Dagger-built daggerPresenter through providePresenter. Every screen change starts the next
 * activity and finishes this one, so back never returns here.
 */
package ru.priridex.key.ui.intro.setpin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.car.CarActivity;
import ru.priridex.key.ui.intro.fingerprint.FingerprintActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.utils.ui.views.ProgressLayout;

/**
 * Screen on which the user chooses a PIN and types it again. Open, so that the settings screen can
 * reuse the flow and end each step its own way.
 */
public class SetPinActivity extends BaseMvpActivity implements SetPinView {

    /**
     * Extra keys shared by getIntent and initPresenter; protected so subclasses read the same
     * extras.
     */
    protected static final String EXTRA_STEPS_COUNT = "EXTRA_STEPS_COUNT";
    protected static final String EXTRA_STEP_POSITION = "EXTRA_STEP_POSITION";
    protected static final String EXTRA_FINGERPRINT_DIALOG = "EXTRA_FINGERPRINT_DIALOG";
    protected static final String EXTRA_EXIT_BUTTON = "EXTRA_EXIT_BUTTON";

    /**
     * Filled by Dagger; it reaches Moxy only through providePresenter, while the screen itself
     * always calls presenter.
     */
    @Inject
    SetPinPresenter daggerPresenter;

    @InjectPresenter
    protected SetPinPresenter presenter;

    /**
     * Moxy calls this through the generated binder when it has no presenter for the screen yet. It
     * returns whatever Dagger injected, so injection must have happened by then or Moxy receives
     * null.
     */
    @ProvidePresenter
    SetPinPresenter providePresenter() {
        return daggerPresenter;
    }

    /**
     * Opens the screen without extras, so initPresenter falls back to its defaults and the exit
     * button stays hidden.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SetPinActivity.class);
    }

    public static Intent getIntent(Context context, int stepsCount, int stepPosition,
                                   boolean needFingerprintDialog, boolean needExitButton) {
        return new Intent(context, SetPinActivity.class)
                .putExtra(EXTRA_STEPS_COUNT, stepsCount)
                .putExtra(EXTRA_STEP_POSITION, stepPosition)
                .putExtra(EXTRA_FINGERPRINT_DIALOG, needFingerprintDialog)
                .putExtra(EXTRA_EXIT_BUTTON, needExitButton);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pin);
        setClickListeners();
        // The exit button is hidden unless the intent asks for it, since the extra defaults to
        // false.
        findViewById(R.id.btn_exit).setVisibility(
                getIntent().getBooleanExtra(EXTRA_EXIT_BUTTON, false) ? View.VISIBLE : View.GONE);
        initPresenter();
    }

    protected void initPresenter() {
        // Without the extras (e.g. after account activation) there is no step bar and the
        // fingerprint question is asked here.
        presenter.init(
                getIntent().getIntExtra(EXTRA_STEPS_COUNT, 0),
                getIntent().getIntExtra(EXTRA_STEP_POSITION, 0),
                getIntent().getBooleanExtra(EXTRA_FINGERPRINT_DIALOG, true)
        );
    }

    private void setClickListeners() {
        // The ids are listed in digit order, so index i is the digit that key sends; e.g. ids[7]
        // is btn_7 and sends "7".
        int[] ids = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
                R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (int i = 0; i < ids.length; i++) {
            // Built once per iteration so each lambda captures its own digit string.
            String number = String.valueOf(i);
            ((Button) findViewById(ids[i])).setOnClickListener(v -> presenter.onNumberKeyClick(number));
        }
        ((ImageButton) findViewById(R.id.btn_clear)).setOnClickListener(v -> presenter.onClearClick());
        findViewById(R.id.btn_exit).setOnClickListener(v -> presenter.onExitClick());
    }

    @Override
    public void updateProgress(int stepsCount, int stepPosition) {
        // The layout is initialised with stepsCount and then given stepPosition; when the screen
        // is opened without extras both are 0.
        ProgressLayout layout = findViewById(R.id.progressLayout);
        layout.init(stepsCount);
        layout.setProgress(stepPosition);
    }

    @Override
    public void updateDots(int count) {
        setDots(count, R.id.pin_dot_1, R.id.pin_dot_2, R.id.pin_dot_3, R.id.pin_dot_4);
    }

    @Override
    public void updateReEnterDots(int count) {
        setDots(count, R.id.re_pin_dot_1, R.id.re_pin_dot_2, R.id.re_pin_dot_3, R.id.re_pin_dot_4);
    }

    /**
     * The first count dots are lit.
     */
    private void setDots(int count, Integer... ids) {
        // Each dot is enabled when its index is below count; e.g. count 2 enables the first two
        // and disables the last two, and 0 disables all four.
        List<Integer> dots = Arrays.asList(ids);
        for (int i = 0; i < dots.size(); i++) {
            ((TextView) findViewById(dots.get(i))).setEnabled(i < count);
        }
    }

    @Override
    public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
        startActivity(IntroCompleteActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void openIntroCompleteScreenAfterExit(int stepsCount, int stepPosition) {
        startActivity(IntroCompleteActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void openMainScreen() {
        CarActivity.start(this);
        finish();
    }

    @Override
    public void openMenuScreen() {
        startActivity(MenuActivity.getIntent(this));
        finish();
    }

    @Override
    public void showUseFingerprintDialog() {
        // Not cancelable, so the user must answer; both buttons report to the presenter, which
        // ends the intro either way.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setCancelable(false)
                .setMessage(R.string.use_fingerprint_to_auth)
                .setPositiveButton(R.string.yes, (di, i) -> presenter.onUseFingerprint(true))
                .setNegativeButton(R.string.no, (di, i) -> presenter.onUseFingerprint(false))
                .show();
    }

    @Override
    public void openPreviousScreen() {
        // Asks before leaving: cancel only closes the dialog, while exit opens the login screen
        // and finishes this one.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setMessage(R.string.are_you_sure_logout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exit, (di, i) -> {
                    startActivity(LoginActivity.getIntent(this));
                    finish();
                })
                .show();
    }

    @Override
    public void openFingerprintScreen(int stepsCount, int stepPosition) {
        startActivity(FingerprintActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen on its own; it goes through the
        // presenter to the logout question in openPreviousScreen.
        presenter.onPreviousSwipe();
    }
}

/*
 * PIN entry screen with a keypad and four dots. Digit, clear, support, FAQ and fingerprint taps
 * are forwarded to PinPresenter, which calls back through PinView to redraw the dots, set the
 * name, swap the lock icon, show errors or open the next screen. Dagger injects the presenter into
 * daggerPresenter, and Moxy takes that object through providePresenter into presenter. Injection
 * therefore has to happen before Moxy binds the presenter. onCreate passes the launch extras to
 * presenter.init before any biometric prompt opens.
 */
package ru.priridex.key.ui.auth.pin;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import ru.priridex.key.ui.events.EventsActivity;
import ru.priridex.key.ui.events.system.event.SystemEventActivity;
import ru.priridex.key.ui.menu.MenuActivity;
import ru.priridex.key.ui.menu.faq.support.SupportActivity;
import ru.priridex.key.ui.menu.popularquestions.PopularQuestionsActivity;
import ru.priridex.key.utils.ViewUtils;

public class PinActivity extends BaseMvpActivity implements PinView {

    /**
     * Intent extra keys read back in onCreate; when absent, the two boolean extras default to
     * false and the three string extras arrive as null.
     */
    private static final String EXTRA_UNIT_ID = "EXTRA_UNIT_ID";
    private static final String EXTRA_VIN = "EXTRA_VIN";
    private static final String EXTRA_EVENT_KEY = "EXTRA_EVENT_KEY";
    private static final String EXTRA_PUSH_FLAG = "EXTRA_PUSH_FLAG";
    private static final String EXTRA_LOCK_SCREEN_MODE = "EXTRA_LOCK_SCREEN_MODE";

    /**
     * Filled by PinActivity_MembersInjector; Moxy obtains its presenter through providePresenter,
     * which returns this instance.
     */
    @Inject
    PinPresenter daggerPresenter;
    /**
     * Set by PinActivity$$PresentersBinder; every call in this class goes through this field,
     * never through daggerPresenter.
     */
    @InjectPresenter
    PinPresenter presenter;

    public static Intent getIntent(final Context context) {
        return getIntent(context, false);
    }

    public static Intent getIntent(final Context context, boolean lockScreenMode) {
        return new Intent(context, PinActivity.class)
                .putExtra(EXTRA_LOCK_SCREEN_MODE, lockScreenMode);
    }

    /**
     * Push entry point: starts from the non-lock-screen intent and adds the event coordinates,
     * which onCreate hands to presenter.init along with the push flag.
     */
    public static Intent getIntent(final Context context, String vin, String unitId, String eventKey, boolean isAppStartingFromPush) {
        return getIntent(context)
                .putExtra(EXTRA_VIN, vin)
                .putExtra(EXTRA_UNIT_ID, unitId)
                .putExtra(EXTRA_EVENT_KEY, eventKey)
                .putExtra(EXTRA_PUSH_FLAG, isAppStartingFromPush);
    }

    @ProvidePresenter
    PinPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin);
        setClickListeners();
        // Each of these extras is read fresh from the launch intent; a plain getIntent(context)
        // launch gives init null strings and false flags.
        boolean lockScreenMode = getIntent().getBooleanExtra(EXTRA_LOCK_SCREEN_MODE, false);
        presenter.init(
                lockScreenMode,
                getIntent().getStringExtra(EXTRA_VIN),
                getIntent().getStringExtra(EXTRA_UNIT_ID),
                getIntent().getStringExtra(EXTRA_EVENT_KEY),
                getIntent().getBooleanExtra(EXTRA_PUSH_FLAG, false));
        // init runs first, then the biometric prompt opens right away on creation, but only when
        // the presenter reports the fingerprint option should be shown.
        if (presenter.shouldShowFingerprint()) {
            presenter.showBiometricDialog(this);
        }   
    }

    private void setClickListeners() {
        Button btn0 = findViewById(R.id.btn_0);
        Button btn1 = findViewById(R.id.btn_1);
        Button btn2 = findViewById(R.id.btn_2);
        Button btn3 = findViewById(R.id.btn_3);
        Button btn4 = findViewById(R.id.btn_4);
        Button btn5 = findViewById(R.id.btn_5);
        Button btn6 = findViewById(R.id.btn_6);
        Button btn7 = findViewById(R.id.btn_7);
        Button btn8 = findViewById(R.id.btn_8);
        Button btn9 = findViewById(R.id.btn_9);
        Button btnExit = findViewById(R.id.btn_exit);
        ImageButton btnClear = findViewById(R.id.btn_clear);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        TextView tvPopularQuestion = findViewById(R.id.tv_popular_question);
        TextView tvFingerprint = findViewById(R.id.tv_fingerprint);

        // Each digit key sends its digit as a one-character string; the PIN-building logic lives
        // in the presenter, which reports progress back through updateDots.
        btn0.setOnClickListener(v -> presenter.onNumberKeyClick("0"));
        btn1.setOnClickListener(v -> presenter.onNumberKeyClick("1"));
        btn2.setOnClickListener(v -> presenter.onNumberKeyClick("2"));
        btn3.setOnClickListener(v -> presenter.onNumberKeyClick("3"));
        btn4.setOnClickListener(v -> presenter.onNumberKeyClick("4"));
        btn5.setOnClickListener(v -> presenter.onNumberKeyClick("5"));
        btn6.setOnClickListener(v -> presenter.onNumberKeyClick("6"));
        btn7.setOnClickListener(v -> presenter.onNumberKeyClick("7"));
        btn8.setOnClickListener(v -> presenter.onNumberKeyClick("8"));
        btn9.setOnClickListener(v -> presenter.onNumberKeyClick("9"));

        // The on-screen exit button goes through the same logout confirmation as the system back
        // button.
        btnExit.setOnClickListener(v -> onBackPressed());
        btnClear.setOnClickListener(v -> presenter.onClearClick());

        tvFeedback.setOnClickListener(v -> presenter.feedBackClick());
        tvPopularQuestion.setOnClickListener(v -> presenter.popularQuestionClick());
        tvFingerprint.setOnClickListener(v -> presenter.fingerprintClick());
    }

    @Override
    public void updateName(String name) {
        TextView tvName = findViewById(R.id.tv_name);
        tvName.setText(name);
    }

    @Override
    public void updateDots(int pinLength) {
        // Dots are enabled from the left, one per entered digit: with pinLength 2, dots 1 and 2
        // are enabled and 3 and 4 disabled. Any length of 4 or more enables all four dots, and 0
        // or less enables none.
        List<TextView> dots = Arrays.asList(
                findViewById(R.id.pin_dot_1),
                findViewById(R.id.pin_dot_2),
                findViewById(R.id.pin_dot_3),
                findViewById(R.id.pin_dot_4)
        );
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setEnabled(i < pinLength);
        }
    }

    @Override
    public void showUnlocked() {
        ImageView ivLock = findViewById(R.id.iv_lock);
        ivLock.setImageResource(R.drawable.ic_unlocked_);
    }

    /**
     * Each screen-switch callback starts its target and then finishes this activity, so back from
     * the next screen does not return to the PIN pad.
     */
    @Override
    public void openMenuScreen() {
        startActivity(MenuActivity.getIntent(this));
        finish();
    }

    @Override
    public void openMainScreen() {
        CarActivity.start(this);
        finish();
    }

    @Override
    public void openLoginScreen() {
        startActivity(LoginActivity.getIntent(this));
        finish();
    }

    @Override
    public void openEventsScreenFromPush(String vin, String unitId, String eventKey) {
        // Builds the back stack Menu, then Events, then SystemEvent, so pressing back from the
        // event walks through events and the menu instead of leaving the app.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this)
                .addParentStack(MenuActivity.class)
                .addNextIntent(MenuActivity.getIntent(this))
                .addNextIntent(EventsActivity.getIntent(this, vin, unitId, 1))
                .addNextIntent(SystemEventActivity.getIntent(this, unitId, eventKey));
        // Below API 31 the pending intent is one-shot; from API 31 on, where a mutability flag is
        // required, the value is replaced by FLAG_IMMUTABLE alone.
        int flags = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, flags);
        // If the pending intent has been cancelled, only the menu screen opens; in both cases this
        // activity finishes afterwards.
        try {
            pendingIntent.send(0);
        } catch (PendingIntent.CanceledException e) {
            startActivity(MenuActivity.getIntent(this));
        }
        finish();
    }

    @Override
    public void feedBackClick() {
        startActivity(SupportActivity.getIntent(this));
    }

    @Override
    public void popularQuestionClick() {
        startActivity(PopularQuestionsActivity.getIntent(this));
    }

    @Override
    public void fingerprintClick() {
        presenter.showBiometricDialog(this);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showFingerprint(boolean isVisible) {
        TextView tvFingerprint = findViewById(R.id.tv_fingerprint);
        if (isVisible) {
            ViewUtils.visible(tvFingerprint);
        } else {
            ViewUtils.invisible(tvFingerprint);
        }
    }

    /**
     * Maps this screen's own exception types to strings; any other throwable falls back to the
     * base class mapping.
     */
    @Override
    protected String resolveErrorMessage(Throwable throwable) {
        if (throwable instanceof IncorrectPinException) {
            return getString(R.string.error_incorrect_pin);
        }
        if (throwable instanceof TooManyAttemptsException) {
            return getString(R.string.error_pin_too_many_attempts);
        }
        if (throwable instanceof FingerprintAuthenticationFailedException) {
            return getString(R.string.error_fingerprint_authentication_failed);
        }
        if (throwable instanceof FingerprintEnrolledException) {
            return getString(R.string.error_fingerprint_enrolled);
        }
        return super.resolveErrorMessage(throwable);
    }

    @Override
    public void showError(Throwable throwable) {
        // Too many attempts gets a dialog instead of the base error display. Its OK button calls
        // presenter.onExitClick, the same exit path as confirming logout.
        if (throwable instanceof TooManyAttemptsException) {
            new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setMessage(resolveErrorMessage(throwable))
                    .setPositiveButton(android.R.string.ok, (dialog, i) -> presenter.onExitClick())
                    .show();
            return;
        }

        super.showError(throwable);
    }

    /**
     * Back never leaves directly; it asks for logout confirmation. Cancel only closes the dialog
     * (null listener), while Exit calls presenter.onExitClick.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setMessage(R.string.are_you_sure_logout)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.exit, (d, w) -> presenter.onExitClick())
                .show();
    }

}

/*
 * Screen where the user enters the confirmation code sent while restoring a password. The phone
 * number arrives as an intent extra and is handed to the presenter in onCreate. Taps on the
 * confirm, resend and link buttons go to the presenter, which calls back through the CodeView
 * methods to relabel the resend button, open the login screen or open a browser. The presenter
 * instance is the injected daggerPresenter returned from providePresenter, so injection must have
 * set that field before the MVP library asks for it.
 */
package ru.priridex.key.ui.auth.restorepassword.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.common.exceptions.EmptyCodeException;
import ru.priridex.key.common.exceptions.ShortCodeException;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.utils.IntentUtils;
import ru.priridex.key.utils.KeyboardUtils;
import ru.priridex.key.utils.ViewUtils;
import ru.priridex.key.utils.ui.spans.SpansUtils;

public class CodeActivity extends BaseMvpActivity implements CodeView {

    /**
     * Key for the phone number, shared by getIntent and onCreate.
     */
    private static final String EXTRA_PHONE = "EXTRA_PHONE";

    /**
     * Only returned from providePresenter; the rest of the class uses the bound presenter field.
     */
    @Inject
    CodePresenter daggerPresenter;

    @InjectPresenter
    CodePresenter presenter;

    /**
     * A null phone is allowed here: onCreate then reads back null and init stores it.
     */
    public static Intent getIntent(final Context context, final String phone) {
        return new Intent(context, CodeActivity.class)
                .putExtra(EXTRA_PHONE, phone);
    }

    @ProvidePresenter
    CodePresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code);
        setClickListeners();
        // Relies on presenter being bound by the time super.onCreate returns; otherwise this call
        // fails with a null presenter.
        presenter.init(getIntent().getStringExtra(EXTRA_PHONE));

        EditText etCode = findViewById(R.id.et_code);
        Button btnConfirm = findViewById(R.id.btn_confirm);

        // Pressing Done on the keyboard runs the same path as tapping confirm, including hiding
        // the keyboard; returning false leaves the editor's default handling in place.
        etCode.setOnEditorActionListener((v, i, e) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                btnConfirm.performClick();
            }
            return false;
        });

        Button btnRepeatCode = findViewById(R.id.btn_resend);
        SpansUtils.underline(btnRepeatCode);
    }

    @Override
    protected void onDestroy() {
        // Clears the listener so the lambda, which holds btnConfirm, is released with the screen.
        EditText etCode = findViewById(R.id.et_code);
        etCode.setOnEditorActionListener(null);
        super.onDestroy();
    }

    private void setClickListeners() {
        EditText etCode = findViewById(R.id.et_code);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        Button btnRepeatCode = findViewById(R.id.btn_resend);
        ImageView ivBack = findViewById(R.id.iv_back);
        Button btnUrl = findViewById(R.id.btn_link);

        ivBack.setOnClickListener(v -> onBackPressed());
        // The text is read at click time; empty and short codes are rejected in the presenter, not
        // here.
        btnConfirm.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(this);
            presenter.onConfirmClick(etCode.getText().toString());
        });

        btnRepeatCode.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(this);
            presenter.onResendClick();
        });

        btnUrl.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(this);
            presenter.onUrlClick();
        });
    }

    /**
     * Receives the server's confirmation message; finish removes this screen so Back does not
     * return to it.
     */
    @Override
    public void openLoginScreen(String message) {
        startActivity(LoginActivity.getIntent(this, message));
        finish();
    }

    @Override
    public void openDialScreen() {
        startActivity(IntentUtils.makeCallIntent(getString(R.string.support_phone)));
    }

    @Override
    public void openUrl() {
        startActivity(IntentUtils.makeBrowserIntent("https://vendor.example"));
    }

    /**
     * Maps the presenter's two validation exceptions to their own strings; any other error falls
     * through to the base class's handling.
     */
    @Override
    protected String resolveErrorMessage(Throwable throwable) {
        if (throwable instanceof ShortCodeException) {
            return getString(R.string.input_code);
        } else if (throwable instanceof EmptyCodeException) {
            return getString(R.string.error_empty_code);
        } else {
            return super.resolveErrorMessage(throwable);
        }
    }


    @Override
    public void setResendButtonEnabled(boolean enabled) {
        ViewUtils.setEnabled(enabled, findViewById(R.id.btn_resend));
    }

    @Override
    public void setResendButtonText(String text) {
        // The presenter passes fully formatted text, such as the countdown label, so the button
        // shows it unchanged.
        Button btnResend = findViewById(R.id.btn_resend);
        btnResend.setText(text);
    }
}

/*
 * Shows the SMS code form and, once the server accepts the code, a success panel whose button
 * leads to login. Intent extras carry phone, VIN, type code and resend seconds into
 * presenter.init, and clicks go to the presenter. The presenter drives the screen back through the
 * SignupCodeView methods: it swaps the two included layouts, enables and labels the resend button,
 * and has its two code-validation exceptions mapped to messages here.
 */
package ru.priridex.key.ui.auth.signup.code;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.common.exceptions.EmptyCodeException;
import ru.priridex.key.common.exceptions.ShortCodeException;
import ru.priridex.key.databinding.LayoutSignupCodeBinding;
import ru.priridex.key.databinding.LayoutSignupSuccessBinding;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.utils.KeyboardUtils;
import ru.priridex.key.utils.ViewUtils;

/**
 * Last sign-up step: the SMS code makes the account; then a success message leads to login.
 */
public class SignupCodeActivity extends BaseMvpActivity implements SignupCodeView {

    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_VIN = "EXTRA_VIN";
    private static final String EXTRA_TYPE_CODE = "EXTRA_TYPE_CODE";
    private static final String EXTRA_RESEND_SECONDS = "EXTRA_RESEND_SECONDS";

    /**
     * Reaches Moxy only through providePresenter, when Moxy needs a new presenter; it is
     * package-private so the members injector can assign it.
     */
    @Inject
    SignupCodePresenter daggerPresenter;

    /**
     * Filled by the PresentersBinder, which assigns it directly, so it cannot be private.
     */
    @InjectPresenter
    SignupCodePresenter presenter;

    private LayoutSignupCodeBinding codeBinding;
    private LayoutSignupSuccessBinding successBinding;

    @ProvidePresenter
    SignupCodePresenter providePresenter() {
        return daggerPresenter;
    }

    /**
     * Sets the four extras that onCreate reads back; typeCode may be null, as the phone screen
     * passes it.
     */
    public static Intent getIntent(final Context context, String phone, String vin, String typeCode, int resendCodeSeconds) {
        return new Intent(context, SignupCodeActivity.class)
                .putExtra(EXTRA_PHONE, phone)
                .putExtra(EXTRA_VIN, vin)
                .putExtra(EXTRA_TYPE_CODE, typeCode)
                .putExtra(EXTRA_RESEND_SECONDS, resendCodeSeconds);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_code);
        // Both panels live in one content view and are bound by their root ids, so
        // showSuccessLayout can switch them by visibility alone.
        codeBinding = LayoutSignupCodeBinding.bind(findViewById(R.id.cl_signup_code));
        successBinding = LayoutSignupSuccessBinding.bind(findViewById(R.id.cl_signup_success));
        // A missing resend extra reads as 0, which makes the presenter enable resend at once.
        presenter.init(
                getIntent().getStringExtra(EXTRA_PHONE),
                getIntent().getStringExtra(EXTRA_VIN),
                getIntent().getStringExtra(EXTRA_TYPE_CODE),
                getIntent().getIntExtra(EXTRA_RESEND_SECONDS, 0));

        codeBinding.btnConfirm.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(this);
            presenter.onConfirmClick(codeBinding.etCode.getText().toString());
        });
        codeBinding.btnResend.setOnClickListener(v -> presenter.onResendClick());
        successBinding.btnOkPopup.setOnClickListener(v -> presenter.onOkClick());
    }

    @Override
    public void showSuccessLayout() {
        codeBinding.getRoot().setVisibility(View.GONE);
        successBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void openLoginScreen() {
        startActivity(LoginActivity.getIntent(this));
        // Finishing drops this screen, so Back from login can't reopen the used code form.
        finish();
    }

    @Override
    public void setResendButtonText(String text) {
        codeBinding.btnResend.setText(text);
    }

    @Override
    public void setResendButtonEnabled(boolean isEnabled) {
        ViewUtils.setEnabled(isEnabled, codeBinding.btnResend);
    }

    @Override
    protected String resolveErrorMessage(Throwable throwable) {
        // These are the presenter's local validation warnings: a too-short code shows the
        // input_code prompt and an empty one shows error_empty_code; any other throwable falls
        // through to the base mapping.
        if (throwable instanceof ShortCodeException) {
            return getString(R.string.input_code);
        } else if (throwable instanceof EmptyCodeException) {
            return getString(R.string.error_empty_code);
        }
        return super.resolveErrorMessage(throwable);
    }
}

/*
 * Takes the phone number for sign-up by VIN. The VIN arrives as an intent extra and goes to
 * presenter.init, and the confirm button sends the typed text to the presenter. openCodeScreen
 * opens the code screen once the server has sent a code.
 */
package ru.priridex.key.ui.auth.signup.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.utils.KeyboardUtils;
import ru.priridex.key.utils.listeners.OnPhoneEditTextFocusChangeListener;

/**
 * Sign-up by VIN when the phone is still to be given: the code goes to the phone entered here.
 */
public class SignupPhoneActivity extends BaseMvpActivity implements SignupPhoneView {

    private static final String EXTRA_VIN = "EXTRA_VIN";

    @Inject
    SignupPhonePresenter daggerPresenter;

    @InjectPresenter
    SignupPhonePresenter presenter;

    @ProvidePresenter
    SignupPhonePresenter providePresenter() {
        return daggerPresenter;
    }

    public static Intent getIntent(final Context context, final String vin) {
        return new Intent(context, SignupPhoneActivity.class)
                .putExtra(EXTRA_VIN, vin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_phone);
        // init runs before any click can reach the presenter, so the VIN is set by the time
        // onConfirmClick uses it.
        presenter.init(getIntent().getStringExtra(EXTRA_VIN));

        EditText etPhone = findViewById(R.id.et_phone);
        etPhone.setOnFocusChangeListener(new OnPhoneEditTextFocusChangeListener());
        // The back icon acts like the system Back.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ((Button) findViewById(R.id.btn_confirm)).setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(this);
            presenter.onConfirmClick(etPhone.getText().toString());
        });
    }

    @Override
    public void openCodeScreen(String phone, String vin, int resendCodeSeconds) {
        // The type code is null on this path, and this screen stays open, so Back from the code
        // screen returns here.
        startActivity(SignupCodeActivity.getIntent(this, phone, vin, null, resendCodeSeconds));
    }
}

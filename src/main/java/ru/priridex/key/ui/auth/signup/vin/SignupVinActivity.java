/*
 * Runs the VIN signup form: VIN, phone and type code fields, a confirm button that is enabled only
 * when all three hold text, live removal of rejected characters from the VIN and type code fields,
 * and two info dialogs. Clicks are forwarded to the Moxy presenter, which answers through the
 * SignupVinView methods here by showing dialogs or starting the phone or code screens. Every edit
 * reaches both this activity's own watcher and the correcting watcher for that field. A
 * correction's setText runs them again, so the button state follows the corrected text.
 */
package ru.priridex.key.ui.auth.signup.vin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.auth.signup.code.SignupCodeActivity;
import ru.priridex.key.ui.auth.signup.phone.SignupPhoneActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.utils.VinUtils;
import ru.priridex.key.utils.listeners.OnPhoneEditTextFocusChangeListener;

public class SignupVinActivity extends BaseMvpActivity implements SignupVinView, TextWatcher {

    public static Intent getIntent(final Context context) {
        return new Intent(context, SignupVinActivity.class);
    }

    /**
     * Filled by SignupVinActivity_MembersInjector and read only by providePresenter.
     */
    @Inject
    SignupVinPresenter daggerPresenter;

    /**
     * Set by the presenters binder with the instance Moxy keeps, which can be a retained one
     * rather than the current daggerPresenter.
     */
    @InjectPresenter
    SignupVinPresenter presenter;

    /**
     * Reentrancy guard shared by both correcting watchers. While it is true, afterTextChanged
     * skips correction, so the setText inside a correction does not trigger a second one.
     */
    private Boolean canBeCorrected = false;

    @ProvidePresenter
    SignupVinPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the three setup methods look up views by id.
        setContentView(R.layout.activity_signup_vin);
        setClickListeners();
        initInputs();
        initCorrectType();
    }

    private void initInputs() {
        EditText etVin = findViewById(R.id.et_vin);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etTypeCode = findViewById(R.id.et_type_code);
        initFilters(etVin);
        initFilters(etTypeCode);
        // The activity itself watches all three fields, so any edit rechecks whether confirm can
        // be enabled.
        etPhone.setOnFocusChangeListener(new OnPhoneEditTextFocusChangeListener());
        etPhone.addTextChangedListener(this);
        etVin.addTextChangedListener(this);
        etTypeCode.addTextChangedListener(this);
    }

    /**
     * Appends AllCaps to the field's existing filters instead of replacing them. For example, one
     * existing filter gives a two-element array with AllCaps at index 1.
     */
    private void initFilters(EditText editText) {
        InputFilter[] oldFilters = editText.getFilters();

        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        newFilters[oldFilters.length] = new InputFilter.AllCaps();

        editText.setFilters(newFilters);
    }

    private void initCorrectType() {
        EditText etVin = findViewById(R.id.et_vin);
        etVin.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The second argument is true here for the VIN field and false below for the type
                // code field. When the check fails, the text is replaced with the result of
                // removeWrongCharacters.
                if (!canBeCorrected && !VinUtils.Companion.correctSymbols(s, true)) {
                    canBeCorrected = true;
                    etVin.setText(VinUtils.Companion.removeWrongCharacters(s, true));
                    // Places the cursor after the corrected text so typing continues at the end.
                    etVin.setSelection(etVin.getText().length());
                    // Cleared only after setText returns, because setText fires this watcher again
                    // synchronously.
                    canBeCorrected = false;
                    // The shake signals that characters were dropped.
                    onShakeImage(etVin);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        EditText etTypeCode = findViewById(R.id.et_type_code);
        etTypeCode.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Same correction as for the VIN, with false selecting the type code check.
                if (!canBeCorrected && !VinUtils.Companion.correctSymbols(s, false)) {
                    canBeCorrected = true;
                    etTypeCode.setText(VinUtils.Companion.removeWrongCharacters(s, false));
                    etTypeCode.setSelection(etTypeCode.getText().length());
                    canBeCorrected = false;
                    onShakeImage(etTypeCode);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void setClickListeners() {
        EditText etVin = findViewById(R.id.et_vin);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        ImageView ivInfoVin = findViewById(R.id.iv_info_vin);
        ImageView ivInfoType = findViewById(R.id.iv_info_type);
        ImageView ivBack = findViewById(R.id.iv_back);
        EditText etPhone = findViewById(R.id.et_phone);
        EditText etTypeCode = findViewById(R.id.et_type_code);

        ivBack.setOnClickListener((v) -> {
            onBackPressed();
        });
        ivInfoType.setOnClickListener((v) -> presenter.onTypeInfoClick());
        ivInfoVin.setOnClickListener((v) -> presenter.onVinInfoClick());
        btnConfirm.setOnClickListener((v) -> {
            // Values are trimmed before they reach the presenter, which matches the emptiness test
            // that enables this button.
            presenter.onConfirmClick(etVin.getText().toString().trim(), etPhone.getText().toString().trim(), etTypeCode.getText().toString().trim());
        });
    }

    @Override
    public void showCodeDialog() {
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setMessage(R.string.signup_code)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    presenter.onCloseDialogScreen();
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void openSignupPhoneScreen(final String vin) {
        // Starts the phone signup screen, passing the VIN in its intent.
        startActivity(SignupPhoneActivity.getIntent(this, vin));
    }

    public void onShakeImage(View view) {
        // The shake is started on whichever view is passed in, here the field that was just
        // corrected.
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        view.startAnimation(shake);
    }

    @Override
    public void showVinInfoDialog() {
        android.app.AlertDialog.Builder infoDialog = new android.app.AlertDialog.Builder(this,
                R.style.AppTheme_Dialog_TransparentBack);
        // Inflated with a null parent, so the dialog supplies the layout's container.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_vin_info, null);

        infoDialog.setView(dialogView);

        android.app.AlertDialog dialog = infoDialog.create();
        // The window background is replaced with a fully transparent colour so only the inflated
        // layout shows. This needs create() to have run, because the window is read from the built
        // dialog.
        dialog.getWindow()
                .setBackgroundDrawable(ContextCompat
                        .getDrawable(this, R.color.whiteFullTransparent));

        Button btnClose = dialogView.findViewById(R.id.btn_ok_popup);
        // The layout's own button closes the dialog without calling the presenter.
        btnClose.setOnClickListener((view) -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void showTypeCodeDialog() {
        android.app.AlertDialog.Builder infoDialog = new android.app.AlertDialog.Builder(this,
                R.style.AppTheme_Dialog_TransparentBack);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_type_code_info, null);

        infoDialog.setView(dialogView);

        android.app.AlertDialog dialog = infoDialog.create();
        dialog.getWindow()
                .setBackgroundDrawable(
                        ContextCompat.getDrawable(this, R.color.whiteFullTransparent)
                );

        Button btnClose = dialogView.findViewById(R.id.btn_ok_popup);
        btnClose.setOnClickListener((v) -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void openCodeScreen(String phone, String vin, String typeCode, int resendCodeSeconds) {
        startActivity(SignupCodeActivity.getIntent(this, phone, vin, typeCode, resendCodeSeconds));
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText etVin = findViewById(R.id.et_vin);
        Button btnConfirm = findViewById(R.id.btn_confirm);
        EditText etTypeCode = findViewById(R.id.et_type_code);
        EditText etPhone = findViewById(R.id.et_phone);

        // Enabled only when all three trimmed fields are non-empty. For example, a phone of two
        // spaces trims to "" and keeps the button disabled. The fields are read directly rather
        // than from s, so one watcher serves all three.
        btnConfirm.setEnabled(!etVin.getText().toString().trim().equals("")
                && !etPhone.getText().toString().trim().equals("")
                && !etTypeCode.getText().toString().trim().equals(""));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}

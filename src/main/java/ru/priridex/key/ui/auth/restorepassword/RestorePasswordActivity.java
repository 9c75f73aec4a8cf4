/*
 * Screen where the user types a phone number to restore a password. Button clicks and the keyboard
 * Done action go to the Moxy presenter, which answers through openCodeScreen or openUrl.
 * openCodeScreen shows a dialog that cannot be cancelled; its OK button starts the code screen
 * with the same phone and closes this one. The Dagger-injected presenter reaches Moxy through
 * providePresenter, so injection has to happen before Moxy asks for it.
 */
package ru.priridex.key.ui.auth.restorepassword;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.core.utils.AppType;
import ru.priridex.key.core.utils.BuildConfigUtils;
import ru.priridex.key.ui.auth.restorepassword.code.CodeActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.utils.IntentUtils;
import ru.priridex.key.utils.KeyboardUtils;
import ru.priridex.key.utils.listeners.OnPhoneEditTextFocusChangeListener;

public class RestorePasswordActivity extends BaseMvpActivity implements RestorePasswordView {

    @Inject
    RestorePasswordPresenter daggerPresenter;

    @InjectPresenter
    RestorePasswordPresenter presenter;

    public static Intent getIntent(final Context context) {
        return new Intent(context, RestorePasswordActivity.class);
    }

    @ProvidePresenter
    RestorePasswordPresenter providePresenter() {
        // Returns null if member injection has not yet filled daggerPresenter.
        return daggerPresenter;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_restore_password);

        setClickListeners();

        final Button btnLink = (Button) findViewById(R.id.btn_link);

        // The link button stays visible only for the SMART app type. Every other type sets it to
        // GONE, so it also takes up no layout space.
        if (BuildConfigUtils.getAppType() != AppType.SMART) {
            btnLink.setVisibility(View.GONE);
        }

        final EditText etPhone = (EditText) findViewById(R.id.et_phone);
        final Button btnRestore = (Button) findViewById(R.id.btn_restore);

        // Pressing Done on the keyboard acts as a tap on the restore button. Returning false means
        // the action is not marked as consumed.
        etPhone.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                btnRestore.performClick();
            }
            return false;
        });
        etPhone.setOnFocusChangeListener(new OnPhoneEditTextFocusChangeListener());
    }

    @Override
    protected void onDestroy() {
        final EditText etPhone = (EditText) findViewById(R.id.et_phone);
        // Clears the editor listener, whose lambda holds a reference to the restore button, before
        // the activity is torn down.
        etPhone.setOnEditorActionListener(null);

        super.onDestroy();
    }

    private void setClickListeners() {
        final ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        final Button btnRestore = (Button) findViewById(R.id.btn_restore);
        final Button btnLink = (Button) findViewById(R.id.btn_link);
        final EditText etPhone = (EditText) findViewById(R.id.et_phone);

        ivBack.setOnClickListener(view -> onBackPressed());

        btnRestore.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(RestorePasswordActivity.this);
            // The raw text goes to the presenter without formatting; an empty field is rejected
            // there, not here.
            presenter.onRestoreClick(etPhone.getText().toString());
        });

        btnLink.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(RestorePasswordActivity.this);
            presenter.onUrlClick();
        });
    }

    @Override
    public void openCodeScreen(final String phone) {
        // Because the dialog cannot be cancelled, OK is the only way out. OK moves on to the code
        // screen and finishes this activity, so going back from the code screen does not return
        // here.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setCancelable(false)
                .setMessage(R.string.sending_done)
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    startActivity(CodeActivity.getIntent(this, phone));
                    finish();
                })
                .show();
    }

    @Override
    public void openUrl() {
        startActivity(IntentUtils.makeBrowserIntent("https://company.example"));
    }

}

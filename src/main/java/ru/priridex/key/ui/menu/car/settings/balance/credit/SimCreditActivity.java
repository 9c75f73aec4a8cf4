/*
 * Screen where the user types an amount to credit to a SIM and continues to an external credit
 * screen or a URL. The intent extras carry phone, unit id, unit class and car name; onCreate hands
 * three of them to the presenter, and showSimInfo, processCredit and openUrl are the SimCreditView
 * callbacks that fill the labels and move on. textWatcher parses each edit into the amount field
 * and enables Next only for a positive value; Next sends that amount to the presenter. Any touch
 * hides the soft keyboard.
 */
package ru.priridex.key.ui.menu.car.settings.balance.credit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.helpers.SharedPreferenceHelper;
import ru.priridex.key.ui.base.BaseMvpActivityNew;
import ru.priridex.key.ui.menu.car.settings.balance.external.ExternalSimCreditActivity;

public class SimCreditActivity extends BaseMvpActivityNew implements SimCreditView {

    /**
     * providePresenter returns this Dagger-injected instance to Moxy, so it must already be
     * injected when Moxy creates the presenter field below.
     */
    @Inject
    SimCreditPresenter daggerPresenter;
    @InjectPresenter
    SimCreditPresenter presenter;

    /**
     * Last value parsed by textWatcher; cast to int when Next is clicked, which is lossless
     * because only int values are ever stored.
     */
    private float amount = 0;

    /**
     * Starts the screen with no extras, so phone and unit class reach the presenter as "" and the
     * unit id read in showSimInfo is null.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, SimCreditActivity.class);
    }
    /**
     * Extra keys; UNIT_ID is read only in showSimInfo, the others in onCreate.
     */
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String UNIT_ID = "UNIT_ID";
    private static final String EXTRA_UNIT_CLASS = "EXTRA_UNIT_CLASS";
    private static final String EXTRA_CAR_NAME = "EXTRA_CAR_NAME";

    public static Intent getIntent(Context context, String phoneNumber, String unitId, String unitClass, String carName) {
        return new Intent(context, SimCreditActivity.class).putExtra(EXTRA_PHONE, phoneNumber).putExtra(UNIT_ID, unitId).putExtra(EXTRA_UNIT_CLASS, unitClass).putExtra(EXTRA_CAR_NAME, carName);
    }

    /**
     * Without a car name, getStringExtra returns null for EXTRA_CAR_NAME and onCreate passes that
     * null on unchanged.
     */
    public static Intent getIntent(Context context, String phoneNumber, String unitId, String unitClass) {
        return new Intent(context, SimCreditActivity.class).putExtra(EXTRA_PHONE, phoneNumber).putExtra(UNIT_ID, unitId).putExtra(EXTRA_UNIT_CLASS, unitClass);
    }

    @ProvidePresenter
    SimCreditPresenter providePresenter() {return daggerPresenter;}

    private void setClickListeners() {
        Button nextButton = (Button) findViewById(R.id.btn_next);
        ImageView imageView = (ImageView) findViewById(R.id.iv_back);

        imageView.setOnClickListener(v -> {
            onBackPressed();
        });
        // textWatcher enables this button only while amount > 0.
        nextButton.setOnClickListener(v -> {
            presenter.onNextClick((int) amount);
        });
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }





    /**
     * The views are looked up as the text changes, after onCreate has set the layout.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Example: typing "300" stores 300, colours the field and label with gradient_end and
        // enables Next; "0" stores 0, restores text_default and disables it.
        @Override
        public void afterTextChanged(Editable s) {
            TextView textRub = findViewById(R.id.text_rub);
            EditText amountEdit = findViewById(R.id.et_amount);
            Button nextButton = findViewById(R.id.btn_next);
            if(!s.toString().isEmpty()) {
                String text = s.toString();
                // Non-digit text such as "-5" or "1.5" gives 0, as does all-digit text that is too
                // long for an int, e.g. "99999999999".
                try {
                    amount = TextUtils.isDigitsOnly(text) ? Integer.parseInt(text) : 0;
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount > 0) {
                    amountEdit.setTextColor(getResources().getColor(R.color.gradient_end));
                    textRub.setTextColor(getResources().getColor(R.color.gradient_end));
                    nextButton.setEnabled(true);
                } else {
                    amountEdit.setTextColor(getResources().getColor(R.color.text_default));
                    textRub.setTextColor(getResources().getColor(R.color.text_default));
                    nextButton.setEnabled(false);
                }

            } else {
                textRub.setTextColor(getResources().getColor(R.color.text_default));
                nextButton.setEnabled(false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setClickListeners and the listener setup, because both look up views
        // with findViewById.
        setContentView(R.layout.activity_sim_credit);
        setClickListeners();
        // AppCompat's default night mode applies across the app, so this forces light theme beyond
        // this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Window w = getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getColor(R.color.bg_main));
        String phoneNumber = getIntent().getStringExtra(EXTRA_PHONE);
        String unitClass = getIntent().getStringExtra(EXTRA_UNIT_CLASS);
        String carName = getIntent().getStringExtra(EXTRA_CAR_NAME);

        // Null phone and unit class become ""; carName may still be null here.
        presenter.setSimInfo(phoneNumber == null ? "" : phoneNumber, unitClass == null ? "" : unitClass, carName);
        EditText editAmount = findViewById(R.id.et_amount);
        editAmount.addTextChangedListener(textWatcher);
        // Hides the keyboard as soon as the amount field loses focus.
        editAmount.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                hideKeyboard(view);
            }
        });

    }

    @Override
    public void showSimInfo(String phoneNumber, String unitName, String carName) {
        // Null when the screen was opened through the single-argument getIntent.
        String unitId = getIntent().getStringExtra(UNIT_ID);
        TextView unitTextView = findViewById(R.id.tv_unit_value);
        TextView numberTextview = findViewById(R.id.tv_number_value);
        // The stored page index for this unit selects which owner flag is read below.
        int currentPageIndex = new SharedPreferenceHelper(this).getCurrentPageIndex(unitId);

        boolean simStatus = new SharedPreferenceHelper(this).getSimStatus();
        boolean ownerStatus = new SharedPreferenceHelper(this).getOwnerStatus(currentPageIndex);
        // The four conditions below cover all eight flag combinations, each exactly once, so one
        // branch runs: alarm off shows the smart_telematics label, alarm on shows unitName, and
        // the phone number is hidden only when SIM is on and owner is off.
        boolean alarmStatus = new SharedPreferenceHelper(this).getAlarmStatus();

        // Unit label and number visibility depend on the SIM, owner and alarm flags

        if ((!simStatus && !ownerStatus && !alarmStatus)
                || (!simStatus && ownerStatus && !alarmStatus)
                || (simStatus && ownerStatus && !alarmStatus)) {
            unitTextView.setText(R.string.smart_telematics);
            numberTextview.setText(phoneNumber);
        }

        if (simStatus && !ownerStatus && !alarmStatus) {
            unitTextView.setText(R.string.smart_telematics);
            // Both the number value and its caption tv_number are hidden so no empty row remains.
            numberTextview.setVisibility(View.GONE);
            TextView numberTextTV = findViewById(R.id.tv_number);
            numberTextTV.setVisibility(View.GONE);
        }

        if ((!simStatus && !ownerStatus && alarmStatus)
                || (simStatus && ownerStatus && alarmStatus)
                || (!simStatus && ownerStatus && alarmStatus)) {
            unitTextView.setText(unitName);
            numberTextview.setText(phoneNumber);
        }

        if (simStatus && !ownerStatus && alarmStatus) {
            TextView numberTextTV = findViewById(R.id.tv_number);
            unitTextView.setText(unitName);
            numberTextview.setVisibility(View.GONE);
            numberTextTV.setVisibility(View.GONE);
        }
    }

    @Override
    public void processCredit(String phoneNumber, String amount) {
        // Parses the amount string, so non-numeric text throws NumberFormatException; "600" shows
        // the warning dialog first, while "500" opens the external screen directly.
        if (Integer.parseInt(amount) > 500) {
            new AlertDialog.Builder(SimCreditActivity.this, R.style.AppTheme_Dialog)
                    .setMessage(R.string.credit_warning)
                    .setNegativeButton(R.string.cancel_2, null)
                    .setPositiveButton(R.string.proceed_2, (dialog, which) -> {
                        // Only the positive button continues; the negative button has no listener
                        // and just dismisses.
                        startActivity(ExternalSimCreditActivity.getIntent(SimCreditActivity.this, phoneNumber, amount));
                    })
                    .show();
        } else {
            startActivity(ExternalSimCreditActivity.getIntent(SimCreditActivity.this, phoneNumber, amount));
        }
    }

    @Override
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
        // Closes this screen after handing the URL to whichever app handles ACTION_VIEW.
        finish();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every touch before normal dispatch, so the touch still reaches its target after
        // the keyboard is hidden.
        if (getCurrentFocus() != null) ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return super.dispatchTouchEvent(ev);
    }
}

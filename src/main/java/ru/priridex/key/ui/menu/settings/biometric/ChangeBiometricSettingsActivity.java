/*
 * Screen for biometric settings: a fingerprint switch, a back button and a row that opens the PIN
 * change screen. The fingerprint switch is shown only when the device reports usable biometrics;
 * its starting state comes from the presenter, and each toggle is passed to the presenter. The
 * presenter is built by injection into daggerPresenter and handed to Moxy through
 * providePresenter, so injection must happen before Moxy binds the presenter field.
 */
package ru.priridex.key.ui.menu.settings.biometric;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.biometric.BiometricManager;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.settings.setpin.SetPinFromSettingsActivity;

public class ChangeBiometricSettingsActivity extends BaseMvpActivity implements BiometricView {

    /**
     * Set by Moxy with the object returned from providePresenter; all calls in this class go
     * through this field.
     */
    @InjectPresenter
    public BiometricPresenter presenter;

    /**
     * Injected copy of the presenter; it is used only as the return value of providePresenter.
     */
    @Inject
    public BiometricPresenter daggerPresenter;

    @ProvidePresenter
    BiometricPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_biometric);

        Switch switchFingerprint = findViewById(R.id.switchFingerprint);
        ImageButton btnBack = findViewById(R.id.btnBack);
        LinearLayout changePinCode = findViewById(R.id.changePinCode);

        // With no usable biometrics, the switch is hidden and no listener is attached, so the
        // presenter is never asked to change the setting.
        if (verifyingBioMetricExistence()) setSwitch(switchFingerprint);
        else switchFingerprint.setVisibility(View.GONE);

        btnBack.setOnClickListener(view -> onBackPressed());
        changePinCode.setOnClickListener(view -> changeAccessCodeScreen());
    }

    private void setSwitch(Switch switchFingerprint) {
        // The checked state is set before the listener is attached, so restoring the saved state
        // does not call changeUseFingerPrint.
        switchFingerprint.setChecked(presenter.getEncoded());
        switchFingerprint.setOnCheckedChangeListener((buttonView, isChecked) ->
                presenter.changeUseFingerPrint(isChecked));
    }

    private void changeAccessCodeScreen() {
        // In a demo session the PIN cannot be changed; a toast is shown and no screen opens.
        if (Session.INSTANCE.isDemo()) {
            Toast.makeText(this, R.string.error_demo_mode_enabled, Toast.LENGTH_SHORT).show();
        } else {
            startActivity(SetPinFromSettingsActivity.getIntent(this, true, false), null);
        }
    }


    /**
     * Verifying the existence of biometrics
     */
    boolean verifyingBioMetricExistence() {
        // Any result from canAuthenticate other than BIOMETRIC_SUCCESS, such as no enrolled
        // biometrics or no hardware, yields false.
        BiometricManager biometricManager = BiometricManager.from(this);
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                return true;
            default:
                return false;
        }

    }
}

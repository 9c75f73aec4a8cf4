/*
 * Runs the onboarding steps shown on this screen, driven by the presenter chosen in
 * providePresenter. Clicks on next and skip, and every resume, go to the presenter. The presenter
 * answers through IntroView calls that change the title, text, image, button label, skip and
 * bluetooth visibility, and the step progress. Location and camera permission results come back to
 * the presenter as granted or denied. When the flow moves on, the open methods start the next
 * screen and finish this one; the user agreement opens on top without finishing it.
 */
package ru.priridex.key.ui.intro;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.api.Api;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.data.Session;
import ru.priridex.key.helpers.CoroutineContextProvider;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.intro.account.ActivateAccountActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.ui.intro.qrt.QrtActivity;
import ru.priridex.key.ui.intro.setpin.SetPinActivity;
import ru.priridex.key.ui.pdfviewer.PdfViewerActivity;
import ru.priridex.key.utils.ViewUtils;
import ru.priridex.key.utils.ui.views.ProgressLayout;

/**
 * Onboarding: welcome, agreement and permission steps shown here; the account, PIN and final
 * steps are screens of their own, to which this one hands over.
 */
public class IntroActivity extends BaseMvpActivity implements IntroView {

    /**
     * onRequestPermissionsResult routes results by these codes, so they must differ from each
     * other.
     */
    private static final int RC_LOCATION = 2001;
    private static final int RC_CAMERA = 2002;

    @Inject
    Api api;

    @Inject
    CoroutineContextProvider contextProvider;

    @Inject
    ProdIntroPresenter prodDaggerPresenter;

    @Inject
    DemoIntroPresenter demoDaggerPresenter;

    @Inject
    AppRepository repository;

    @InjectPresenter
    IntroPresenter presenter;

    /**
     * Demo mode runs the short flow without account, agreement and PIN steps.
     */
    @ProvidePresenter
    IntroPresenter providePresenter() {
        // Both presenters are injected, but only the one returned here is bound to the screen.
        return Session.INSTANCE.isDemo() ? demoDaggerPresenter : prodDaggerPresenter;
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, IntroActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ((TextView) findViewById(R.id.tv_description)).setMovementMethod(LinkMovementMethod.getInstance());
        ((Button) findViewById(R.id.btn_next)).setOnClickListener(v -> presenter.onNextClick());
        ((Button) findViewById(R.id.btn_skip)).setOnClickListener(v -> presenter.onSkipClick());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter hears about every resume, including the return from the permission dialog
        // or the agreement screen.
        presenter.onViewResume();
    }

    @Override
    public void updateTitle(int titleResId) {
        ((TextView) findViewById(R.id.tv_title)).setText(titleResId);
    }

    @Override
    public void updateDescription(CharSequence description) {
        ((TextView) findViewById(R.id.tv_description)).setText(description);
    }

    @Override
    public void initProgress(int stepsCount) {
        ((ProgressLayout) findViewById(R.id.progressLayout)).init(stepsCount);
    }

    @Override
    public void updateProgress(int position) {
        ((ProgressLayout) findViewById(R.id.progressLayout)).setProgress(position);
    }

    @Override
    public void requestLocationPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                RC_LOCATION);
    }

    @Override
    public void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_CAMERA);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result counts. For location, a fine grant is enough even if coarse is
        // denied, and a denied fine location counts as denied. An empty array, which comes back
        // when the request is interrupted, also counts as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        // Results for any other request code are ignored.
        if (requestCode == RC_LOCATION) {
            if (granted) presenter.onLocationPermissionGranted();
            else presenter.onLocationPermissionDenied();
        } else if (requestCode == RC_CAMERA) {
            if (granted) presenter.onCameraPermissionGranted();
            else presenter.onCameraPermissionDenied();
        }
    }

    /**
     * The account, PIN and final steps are screens of their own; each leads on to the next, so
     * this screen closes.
     */
    @Override
    public void openActivateAccountScreen(int stepsCount, int stepPosition) {
        // Unlike the other steps, the account screen is started without the step count or
        // position.
        ActivateAccountActivity.start(this);
        finish();
    }

    @Override
    public void openSetPinScreen(int stepsCount, int stepPosition) {
        startActivity(SetPinActivity.getIntent(this, stepsCount, stepPosition, false, false));
        finish();
    }

    @Override
    public void updateImage(int resId) {
        ((ImageView) findViewById(R.id.iv_image)).setImageResource(resId);
    }

    @Override
    public void updateButton(int textResId) {
        ((Button) findViewById(R.id.btn_next)).setText(textResId);
    }

    @Override
    public void openCompleteIntroScreen(int stepsCount, int stepPosition) {
        startActivity(IntroCompleteActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void openQrtScreen(int stepsCount, int stepPosition) {
        startActivity(QrtActivity.getIntent(this, stepsCount, stepPosition));
        finish();
    }

    @Override
    public void updateSkipButton(boolean isVisible) {
        ViewUtils.setVisible(isVisible, findViewById(R.id.btn_skip));
    }

    @Override
    public void openUserAgreementScreen() {
        // This activity is not finished here, so the flow continues on this screen after the
        // agreement.
        PdfViewerActivity.Companion.start(this, PdfViewerActivity.Type.USER_AGREEMENT);
    }

    @Override
    public void acceptUserAgreements() {
        // Only forwards to the presenter; the view itself keeps no agreement state.
        presenter.onAcceptedUserAgreements();
    }

    @Override
    public void updateViewOnBluetooth(boolean value) {
        ViewUtils.setVisible(value, findViewById(R.id.tv_bluetooth));
    }
}

/*
 * Shows an intro step that offers fingerprint sign-in. onCreate reads the step count and position
 * from the Intent, shows them in a ProgressLayout and hands them to FingerprintPresenter, which
 * Moxy obtains from the Dagger-injected daggerPresenter through providePresenter. The Next button
 * and the back press go to the presenter, which calls back into the FingerprintView methods here
 * to show the yes/no dialog, the logout confirmation or the intro-complete screen.
 */
package ru.priridex.key.ui.intro.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.auth.login.LoginActivity;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.intro.introcomplete.IntroCompleteActivity;
import ru.priridex.key.utils.ui.views.ProgressLayout;

public class FingerprintActivity extends BaseMvpActivity implements FingerprintView {

	/**
	 * Keys for the step extras; when an extra is missing, as with the one-argument getIntent,
	 * onCreate reads it as 0.
	 */
	private final static String EXTRA_STEPS_COUNT = "EXTRA_STEPS_COUNT";
	private final static String EXTRA_STEP_POSITION = "EXTRA_STEP_POSITION";

	@Inject
	FingerprintPresenter daggerPresenter;

	@InjectPresenter
	FingerprintPresenter presenter;

	/**
	 * Returns the Dagger-supplied instance, so this field must already be injected when Moxy asks
	 * for the presenter, or presenter ends up null.
	 */
	@ProvidePresenter
	FingerprintPresenter providePresenter() { return daggerPresenter; }

	public static Intent getIntent(Context context) {
		return new Intent(context, FingerprintActivity.class);
	}

	public static Intent getIntent(Context context, int stepsCount, int stepPosition) {
		return new Intent(context, FingerprintActivity.class)
				.putExtra(EXTRA_STEPS_COUNT, stepsCount)
				.putExtra(EXTRA_STEP_POSITION, stepPosition);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fingerprint);
		setClickListeners();

		ProgressLayout progressLayout = findViewById(R.id.progressLayout);
		// The total step count is given before the current step is set; getIntent(ctx, 4, 2) shows
		// step 2 of 4.
		progressLayout.init(getIntent().getIntExtra(EXTRA_STEPS_COUNT, 0));
		progressLayout.setProgress(getIntent().getIntExtra(EXTRA_STEP_POSITION, 0));

		// The presenter keeps the same two values so it can pass stepPosition + 1 on to the next
		// screen.
		presenter.init(getIntent().getIntExtra(EXTRA_STEPS_COUNT, 0), getIntent().getIntExtra(EXTRA_STEP_POSITION, 0));
	}

	private void setClickListeners() {
		findViewById(R.id.btn_next).setOnClickListener(view -> presenter.onButtonClick());
	}

	@Override
	public void showUseFingerprintDialog() {
		// The dialog cannot be cancelled, so the user has to answer; both answers move on to the
		// next screen through onUseFingerprint.
		new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
				.setCancelable(false)
				.setMessage(R.string.use_fingerprint_to_auth)
				.setPositiveButton(R.string.yes, (di, i) -> presenter.onUseFingerprint(true))
				.setNegativeButton(R.string.no, (di, i) -> presenter.onUseFingerprint(false))
				.show();
	}

	@Override
	public void openPreviousScreen() {
		new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
				.setMessage(R.string.are_you_sure_logout)
				.setNegativeButton(R.string.cancel, null)
				.setPositiveButton(R.string.exit, (di, i) -> {
					// Confirming opens the login screen and finishes this one; Cancel only closes
					// the dialog.
					startActivity(LoginActivity.getIntent(this));
					finish();
				})
				.show();
	}

	@Override
	public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
		startActivity(IntroCompleteActivity.getIntent(this, stepsCount, stepPosition));
		finish();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so back never closes this activity directly; it always asks for
		// logout confirmation.
		presenter.onPreviousSwipe();
	}

}

/*
 * Closes the inherited PIN-setup flow early when it is started from settings. Every navigation
 * callback overridden here finishes the screen instead of moving on in the intro. The success
 * paths set RESULT_OK first. The exit and back paths only finish, so the caller can tell a
 * completed PIN change from an abandoned one.
 */
package ru.priridex.key.ui.menu.settings.setpin;

import android.content.Context;
import android.content.Intent;

import ru.priridex.key.ui.intro.setpin.SetPinActivity;

public class SetPinFromSettingsActivity extends SetPinActivity {

  public static Intent getIntent(Context context, boolean needFingerprintDialog, boolean needExitButton) {
    return new Intent(context, SetPinFromSettingsActivity.class)
        .putExtra("EXTRA_FINGERPRINT_DIALOG", needFingerprintDialog)
        .putExtra("EXTRA_EXIT_BUTTON", needExitButton);
  }

  @Override
  protected void initPresenter() {
    // getIntent() here is the activity's own intent, not the static builder. That builder puts no
    // step extras, so both step values read 0 unless another caller adds them, and a missing
    // fingerprint flag counts as true.
    presenter.init(
        getIntent().getIntExtra("EXTRA_STEPS_COUNT", 0),
        getIntent().getIntExtra("EXTRA_STEP_POSITION", 0),
        getIntent().getBooleanExtra("EXTRA_FINGERPRINT_DIALOG", true)
    );
  }

  @Override
  public void openIntroCompleteScreen(int stepsCount, int stepPosition) {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void openIntroCompleteScreenAfterExit(int stepsCount, int stepPosition) {
    finish();
  }

  @Override
  public void openMainScreen() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void openMenuScreen() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showUseFingerprintDialog() {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void openFingerprintScreen(int stepsCount, int stepPosition) {
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void openPreviousScreen() {
    finish();
  }

}

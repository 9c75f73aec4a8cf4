/*
 * Shows SOS info for one vin and opens the verification screen from it. The vin arrives as an
 * intent extra and is handed to the presenter in onCreate. It comes back through
 * openVerificationScreen when the verify button is pressed outside demo mode.
 */
package ru.priridex.key.ui.sos.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Objects;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.data.Session;
import ru.priridex.key.ui.base.BaseMvpActivityNew;
import ru.priridex.key.ui.sos.verification.SosVerificationActivity;

public class SosInfoActivity extends BaseMvpActivityNew implements SosInfoView {

  private static final String EXTRA_VIN = "EXTRA_VIN";

  @Inject
  SosInfoPresenter daggerPresenter;
  /**
   * Moxy fills this field using providePresenter, so it holds the same object as daggerPresenter,
   * which must already be injected when Moxy asks for it.
   */
  @InjectPresenter
  SosInfoPresenter presenter;

  public static void start(Context context, String vin) {
    context.startActivity(getIntent(context, vin));
  }

  public static Intent getIntent(Context context, String vin) {
    return new Intent(context, SosInfoActivity.class)
        .putExtra(EXTRA_VIN, vin);
  }

  @ProvidePresenter
  SosInfoPresenter providePresenter() {
    return daggerPresenter;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sos_info);
    // The layout must be set first, since setClickListeners looks up btn_verify in it.
    setClickListeners();

    presenter.init(getIntent().getStringExtra(EXTRA_VIN));
    setDisplayHomeAsUpEnabled(true);
    setTitle(R.string.title_intro_sos);
    // Throws NullPointerException if the activity has no support action bar.
    Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_reversed);
  }

  private void setClickListeners() {
    findViewById(R.id.btn_verify).setOnClickListener(view -> {
      // In demo mode only a message is shown and the presenter is never told of the click.
      if (Session.INSTANCE.isDemo()) {
        showMessage(R.string.error_demo_mode_enabled);
      } else {
        presenter.onVerifyClick();
      }
    });
  }

  @Override
  public void openVerificationScreen(String vin) {
    startActivity(SosVerificationActivity.getIntent(this, vin));
  }

}

/*
 * Shows the activity_other_services layout and wires its clickable areas. The back arrow finishes
 * the activity, and one area opens the phone dialer with a fixed number. The other area asks the
 * presenter, which answers through the view state with openTempguardScreen to start
 * TempguardActivity. Moxy fills presenter by calling providePresenter, which returns the
 * Dagger-injected daggerPresenter, so injection has to happen before Moxy asks, or it receives
 * null.
 */
package ru.priridex.key.ui.menu.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.services.tempguard.TempguardActivity;

public class OtherServicesActivity extends BaseMvpActivity implements OtherServicesView {
    public static Intent getIntent(final Context context) {
        return new Intent(context, OtherServicesActivity.class);
    }

    @InjectPresenter OtherServicesPresenter presenter;
    @Inject OtherServicesPresenter daggerPresenter;

    @ProvidePresenter
    OtherServicesPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_services);
        // Listeners are set after setContentView because findViewById returns null until the
        // layout is inflated.
        setClickListeners();
    }

    private void setClickListeners() {
        ImageView backButton = findViewById(R.id.iv_back);
        ConstraintLayout tempguardLayout = findViewById(R.id.cl_service_tempguard);
        ConstraintLayout gbrLayout = findViewById(R.id.cl_service_gbr);
        backButton.setOnClickListener(v -> finish());
        gbrLayout.setOnClickListener(v -> {
            // ACTION_DIAL only fills in the number in the dialer; the user still has to place the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:8(800)555-01-00"));
            startActivity(intent);
        });
        tempguardLayout.setOnClickListener(v -> presenter.onTempguardClick());
    }

    @Override
    public void openTempguardScreen() {
        startActivity(TempguardActivity.getIntent(this));
    }
}

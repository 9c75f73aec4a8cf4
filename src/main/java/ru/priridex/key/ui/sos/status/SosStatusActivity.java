/*
 * Shows the status of an SOS verification for one VIN. The launching intent carries the VIN and a
 * verifying flag; onCreate builds a four-column photo grid and passes both values to the
 * presenter, which then drives the screen through the SosStatusView callbacks. Moxy binds that
 * presenter from the instance injected into daggerPresenter.
 */
package ru.priridex.key.ui.sos.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.sos.status.adapter.SosStatusAdapter;
import ru.priridex.key.ui.sos.status.adapter.VerificationPhotoAVM;
import ru.priridex.key.utils.ViewUtils;

public class SosStatusActivity extends BaseMvpActivity implements SosStatusView {
    /**
     * Grid width for the GridLayoutManager; photos wrap to a new row after every four items, so
     * nine photos fill three rows.
     */
    private static final int COLUMNS_COUNT = 4;
    private static final String EXTRA_VIN = "EXTRA_VIN";
    private static final String EXTRA_VERIFYING = "EXTRA_VERIFYING";
    private SosStatusAdapter statusAdapter;

    @InjectPresenter
    SosStatusPresenter presenter;
    /**
     * Set by SosStatusActivity_MembersInjector and returned by providePresenter, so injection has
     * to run before the binder asks for a presenter, or the binder receives null.
     */
    @Inject
    SosStatusPresenter daggerPresenter;

    public static void start(final Context context, String vin, boolean isVerifying) {
        context.startActivity(getIntent(context, vin, isVerifying));
    }

    public static Intent getIntent(final Context context) {
        return new Intent(context, SosStatusActivity.class);
    }

    /**
     * The flag and VIN are the only extras read back in onCreate; the one-argument getIntent
     * leaves both out, which onCreate treats as verification in progress with no VIN.
     */
    public static Intent getIntent(final Context context, String vin, boolean isVerifying) {
        return getIntent(context)
                .putExtra(EXTRA_VERIFYING, isVerifying)
                .putExtra(EXTRA_VIN, vin);
    }

    @ProvidePresenter
    SosStatusPresenter providePresenter() {
        return daggerPresenter;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sos_verification_status);
        setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.sos_verification);
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_reversed);
        RecyclerView rvPhotos = findViewById(R.id.rv_car_photo);
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMNS_COUNT);
        rvPhotos.setLayoutManager(layoutManager);
        // The adapter and the presenter both read the flag with default true, so a missing extra
        // counts as verification in progress for both.
        statusAdapter = new SosStatusAdapter(this, getIntent().getBooleanExtra(EXTRA_VERIFYING, true));
        rvPhotos.setAdapter(statusAdapter);

        presenter.init(
                getIntent().getBooleanExtra(EXTRA_VERIFYING, true),
                getIntent().getStringExtra(EXTRA_VIN)
        );

    }

    @Override
    public void showInProgressStatus() {
        // Views are looked up on each call rather than kept in fields; the in-progress state hides
        // the success text and icon and shows only the description.
        TextView tvDescription = findViewById(R.id.tv_description);
        TextView tvVerificationSuccess = findViewById(R.id.tv_verification_success);
        ImageView ivStatus = findViewById(R.id.iv_status);
        ViewUtils.gone(tvVerificationSuccess, ivStatus);
        ViewUtils.visible(tvDescription);
    }

    @Override
    public void showSuccessStatus() {
        TextView tvDescription = findViewById(R.id.tv_description);
        TextView tvVerificationSuccess = findViewById(R.id.tv_verification_success);
        ImageView ivStatus = findViewById(R.id.iv_status);
        // The exact opposite of showInProgressStatus, so either call fully replaces the other's
        // visibility settings.
        ViewUtils.visible(tvVerificationSuccess, ivStatus);
        ViewUtils.gone(tvDescription);
    }

    @Override
    public void showPhotos(List<VerificationPhotoAVM> photos) {
        // Hands the whole list to the adapter; the activity keeps no copy.
        statusAdapter.setPhotos(photos);
    }

    @Override
    public void showUserData(String fullName, String carName, String carYear, String carColor, String carVin, boolean isVerifyingInProgress) {
        EditText etFullName = findViewById(R.id.et_fullname);
        EditText etCarName = findViewById(R.id.et_car_model);
        EditText etCarYear = findViewById(R.id.et_year);
        EditText etCarColor = findViewById(R.id.et_car_color);
        EditText etCarVin = findViewById(R.id.et_car_id);

        etFullName.setText(fullName);
        etCarName.setText(carName);
        etCarYear.setText(carYear);
        etCarColor.setText(carColor);
        etCarVin.setText(carVin);

        // Gray text marks data still under verification; text_default is set otherwise, so a later
        // call with false undoes an earlier gray one.
        if (isVerifyingInProgress) {
            etFullName.setTextColor(getResources().getColor(R.color.gray));
            etCarName.setTextColor(getResources().getColor(R.color.gray));
            etCarYear.setTextColor(getResources().getColor(R.color.gray));
            etCarColor.setTextColor(getResources().getColor(R.color.gray));
            etCarVin.setTextColor(getResources().getColor(R.color.gray));
        } else {
            etFullName.setTextColor(getResources().getColor(R.color.text_default));
            etCarName.setTextColor(getResources().getColor(R.color.text_default));
            etCarYear.setTextColor(getResources().getColor(R.color.text_default));
            etCarColor.setTextColor(getResources().getColor(R.color.text_default));
            etCarVin.setTextColor(getResources().getColor(R.color.text_default));
        }
    }
}

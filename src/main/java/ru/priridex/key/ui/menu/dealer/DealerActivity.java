/*
 * Shows one dealer's details and offer list for a vehicle given by an optional VIN, acting as the
 * Moxy view for DealerPresenter. onCreate sets up the screen and passes the VIN to the presenter.
 * The presenter then calls back setDealerInfo, showDealerOffers, hideOffersList or
 * showEmptyScreen, which toggle the dealer block, the empty block and the list. Phone and map
 * clicks go to the presenter, which answers through openPhoneScreen or openMapScreen. Tapping an
 * offer opens the offer screen with the name and address currently shown.
 */
package ru.priridex.key.ui.menu.dealer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Objects;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.data.AppRepository;
import ru.priridex.key.ui.base.BaseMvpActivity;
import ru.priridex.key.ui.menu.dealer.adapter.DealerOfferAVM;
import ru.priridex.key.ui.menu.dealer.adapter.DealerOfferAdapter;
import ru.priridex.key.ui.menu.dealer.map.DealerMapActivity;
import ru.priridex.key.ui.menu.dealer.offer.DealerOfferActivity;
import ru.priridex.key.utils.IntentUtils;

public class DealerActivity extends BaseMvpActivity implements DealerView {

    private static final String EXTRA_VIN = "EXTRA_VIN";

    private DealerOfferAdapter adapter;

    /**
     * Starts the screen without a VIN; onCreate then gives the presenter an empty string.
     */
    public static Intent getIntent(final Context context) {
        return new Intent(context, DealerActivity.class);
    }

    public static Intent getIntent(final Context context, String vin) {
        return new Intent(context, DealerActivity.class).putExtra(EXTRA_VIN, vin);
    }

    @InjectPresenter
    DealerPresenter presenter;

    /**
     * Moxy creates the presenter through this method, so it returns the instance Dagger put in
     * daggerPresenter; that field must be injected before Moxy asks, or null is returned.
     */
    @ProvidePresenter
    DealerPresenter providePresenter() {
        return daggerPresenter;
    }

    @Inject
    AppRepository repository;

    @Inject
    DealerPresenter daggerPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dealer);
        // Listeners are attached before the presenter has data; until a response arrives, the
        // presenter's click handlers find null fields and do nothing.
        setClickListeners();

        // white status bar
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);

        setDisplayHomeAsUpEnabled(true);
        setTitle("");
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_arrow_back_reversed);

        String vin = getIntent().getStringExtra(EXTRA_VIN);

        // A missing extra is replaced by an empty string, so the presenter always receives a
        // non-null VIN.
        presenter.init(vin != null ? vin : "");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvDealerName = findViewById(R.id.tv_dealer_name);
        TextView tvDealerAddress = findViewById(R.id.tv_dealer_address);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click lambda reads the name and address text views at click time, so it forwards
        // whatever setDealerInfo last put there. It passes the raw extra as the VIN, which may be
        // null.
        recyclerView.setAdapter(adapter = new DealerOfferAdapter(this,
                (avm) -> startActivity(
                        DealerOfferActivity.Companion.getIntent(
                                DealerActivity.this,
                                avm.getOfferId(),
                                tvDealerName.getText().toString(),
                                tvDealerAddress.getText().toString(),
                                vin
                        )
                )));
    }

    private void setClickListeners() {

        TextView tvDealerPhone = findViewById(R.id.tv_dealer_phone);
        TextView tvDealerMap = findViewById(R.id.tv_dealer_map);

        tvDealerPhone.setOnClickListener(v -> {
            presenter.onPhoneClick();
        });

        tvDealerMap.setOnClickListener(v -> {
            presenter.onMapClick();
        });
    }

    /**
     * Reveals the dealer block and hides the empty block; the map link is shown only when showMap
     * is true, which the presenter sets for a non-empty address.
     */
    @Override
    public void setDealerInfo(final String dealerName,
                              final String dealerAddress,
                              final String dealerPhone,
                              boolean showMap) {

        ConstraintLayout clEmpty = findViewById(R.id.cl_empty);
        ConstraintLayout clDealer = findViewById(R.id.cl_dealer);

        TextView tvDealerName = findViewById(R.id.tv_dealer_name);
        TextView tvDealerAddress = findViewById(R.id.tv_dealer_address);
        TextView tvDealerPhone = findViewById(R.id.tv_dealer_phone);
        TextView tvDealerMap = findViewById(R.id.tv_dealer_map);

        clDealer.setVisibility(View.VISIBLE);
        clEmpty.setVisibility(View.GONE);

        tvDealerName.setText(dealerName);
        tvDealerAddress.setText(dealerAddress);
        tvDealerPhone.setText(dealerPhone);
        tvDealerMap.setVisibility(showMap ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the list visible and hides the empty block before handing the presenter's set to the
     * adapter.
     */
    @Override
    public void showDealerOffers(LinkedHashSet<DealerOfferAVM> offersList) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ConstraintLayout clEmpty = findViewById(R.id.cl_empty);

        recyclerView.setVisibility(View.VISIBLE);
        clEmpty.setVisibility(View.GONE);
        adapter.setOffers(offersList);
    }

    @Override
    public void openPhoneScreen(String dealerPhone) {
        startActivity(IntentUtils.makeCallIntent(dealerPhone));
    }

    @Override
    public void openEmailScreen(String dealerEmail) {
        startActivity(IntentUtils.makeEmailIntent(dealerEmail));
    }

    @Override
    public void openMapScreen(String dealerAddress, String dealerName, Double latitude, Double longitude) {
        startActivity(
                DealerMapActivity.getIntent(this, dealerAddress, dealerName, latitude, longitude )
        );
    }

    /**
     * Hides only the list; the dealer and empty blocks keep their current visibility.
     */
    @Override
    public void hideOffersList() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Used when the dealer is not found: shows the empty block and hides both the list and the
     * dealer block.
     */
    @Override
    public void showEmptyScreen() {
        ConstraintLayout clEmpty = findViewById(R.id.cl_empty);
        ConstraintLayout clDealer = findViewById(R.id.cl_dealer);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        clEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        clDealer.setVisibility(View.GONE);
    }
}

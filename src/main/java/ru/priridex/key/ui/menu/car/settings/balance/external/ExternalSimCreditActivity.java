/*
 * Shows a SIM balance top-up page in a WebView. Dagger sets daggerPresenter, Moxy takes it through
 * providePresenter, and onCreate passes the phone and amount extras to presenter.init. The
 * presenter fetches a URL from the API and answers through openUrl, which loads it in the same
 * WebView. The back icon simply triggers onBackPressed.
 */
package ru.priridex.key.ui.menu.car.settings.balance.external;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import javax.inject.Inject;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.BaseMvpActivityNew;
import ru.priridex.key.utils.webutils.MyWebViewClient;

public class ExternalSimCreditActivity extends BaseMvpActivityNew implements ExternalSimCreditView {
    private static final String EXTRA_PHONE = "EXTRA_PHONE";
    private static final String EXTRA_AMOUNT = "EXTRA_AMOUNT";

    @Inject
    ExternalSimCreditPresenter daggerPresenter;

    @InjectPresenter
    ExternalSimCreditPresenter presenter;

    public static Intent getIntent(final Context context) {
        return new Intent(context, ExternalSimCreditActivity.class);
    }

    /**
     * Without these extras onCreate falls back to an empty phone and an amount of "0".
     */
    public static Intent getIntent(final Context context, String phoneNumber, String amount) {
        return new Intent(context, ExternalSimCreditActivity.class)
                .putExtra(EXTRA_PHONE, phoneNumber)
                .putExtra(EXTRA_AMOUNT, amount);
    }

    @ProvidePresenter
    ExternalSimCreditPresenter providePresenter() {
        return daggerPresenter;
    }

    private void setClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_external_link);
        setClickListeners();

        WebView wv = findViewById(R.id.webview);

        String phone = getIntent().getStringExtra(EXTRA_PHONE);
        String amount =  getIntent().getStringExtra(EXTRA_AMOUNT);

        // Null extras are replaced before init, so the presenter never receives null: no phone
        // gives "" and no amount gives "0".
        presenter.init(phone == null ? "" : phone, amount == null ? "0" : amount);

        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Overview mode with a wide viewport scales the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        wv.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void openUrl(String url, Map<String, String> headers) {
        WebView wv = findViewById(R.id.webview);
        // The headers map from the presenter is sent with this load request only; later
        // navigations inside the page go without it.
        wv.loadUrl(url, headers);
        wv.setWebViewClient(new MyWebViewClient(this));
    }
}

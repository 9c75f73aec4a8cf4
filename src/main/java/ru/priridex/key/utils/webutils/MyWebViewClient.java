/*
 * Intercepts every link the WebView tries to follow: the URL is loaded and reloaded inside the
 * WebView, then the same URL is also offered to other apps through an ACTION_VIEW intent, with a
 * toast when no app can open it.
 */
package ru.priridex.key.utils.webutils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import ru.priridex.key.R;

public class MyWebViewClient extends WebViewClient {
    private final Activity activity;

    public MyWebViewClient(Activity activity){
        this.activity = activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.loadUrl(request.getUrl().toString());
        view.reload();

        try {
            final Uri url = request.getUrl();
            final Intent intent = new Intent(Intent.ACTION_VIEW, url);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app can handle the link
            Toast.makeText(activity, activity.getString(R.string.no_app_toast), Toast.LENGTH_SHORT).show();
        }
        // Returning true tells WebView that the navigation was handled here, so it does not load
        // the URL again on its own.
        return true;
    }
}

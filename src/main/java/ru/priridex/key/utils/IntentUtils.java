package ru.priridex.key.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents that hand the user over to another app: dialer, browser, mail, gallery, this app's
 * system settings.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static Intent makeCallIntent(String phone) {
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    public static Intent makeBrowserIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent makeEmailIntent(String email) {
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
    }

    /**
     * Picks one image; the result's data is its Uri.
     */
    public static Intent makeGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }

    /**
     * This app's page in the system settings, where a permission denied for good can be given.
     */
    public static Intent makeSettingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
    }
}

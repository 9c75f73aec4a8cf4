/*
 * Stand-in for Google Play services' advertising id under Robolectric (no Play services there):
 * a Robolectric shadow of AdvertisingIdClient.getAdvertisingIdInfo, the one call the app makes
 * (PushUtils.getDeviceId, sent with sign-in and token refresh). It answers one random id per run,
 * with ad tracking not limited. Registered in src/test/resources/robolectric.properties.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {

    /** The device's id for this run, the same for every call. */
    public static final String ID = UUID.randomUUID().toString();

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        // Answers at once, even on the main thread, where the real call throws
        // IllegalStateException.
        return new AdvertisingIdClient.Info(ID, false);
    }
}

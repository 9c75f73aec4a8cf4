/*
 * Stand-in for Google Play services' fused location provider under Robolectric (no Play services
 * there): a Robolectric shadow of LocationServices.getFusedLocationProviderClient, whose client
 * answers from Android's LocationManager, that is from the location a run sets on Robolectric's
 * ShadowLocationManager (setLastKnownLocation, simulateLocation) for the GPS provider.
 * requestLocationUpdates hands the last known fix and each new one to the callback or listener (on
 * the given looper or executor), removeLocationUpdates stops that, getLastLocation and
 * getCurrentLocation answer the last known fix; the client's other calls do nothing and answer a
 * finished Task. Registered in src/test/resources/robolectric.properties.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    /** The app's callbacks and listeners, each with the LocationManager listener that feeds it. */
    private static final Map<Object, android.location.LocationListener> FEEDS = new ConcurrentHashMap<>();

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    private static FusedLocationProviderClient client(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "requestLocationUpdates":
                            // The LocationRequest in the first argument is never read, so every
                            // GPS fix is passed on. The real client paces updates by that
                            // request's interval and distance.
                            if (args[1] instanceof Executor) {
                                feed(manager, args[2], (Executor) args[1]);
                            } else if (!(args[1] instanceof android.app.PendingIntent)) {
                                // Here a null looper means the main looper. The real client then
                                // uses the calling thread's looper.
                                Handler handler = new Handler(args[2] == null ? Looper.getMainLooper() : (Looper) args[2]);
                                feed(manager, args[1], handler::post);
                            }
                            // A request made with a PendingIntent reaches this line having set up
                            // nothing, yet its Task still succeeds. The real client would send
                            // fixes through that intent.
                            return Tasks.forResult(null);
                        case "removeLocationUpdates": {
                            android.location.LocationListener feed = FEEDS.remove(args[0]);
                            if (feed != null) manager.removeUpdates(feed);
                            return Tasks.forResult(null);
                        }
                        case "getLastLocation":
                        case "getCurrentLocation":
                            return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "fused location stand-in";
                        default:
                            return Task.class.equals(method.getReturnType()) ? Tasks.forResult(null) : null;
                    }
                });
    }

    /** Hands the last known fix and every new GPS fix to the app's callback or listener. */
    private static void feed(LocationManager manager, Object target, Executor executor) {
        android.location.LocationListener feed = location -> executor.execute(() -> deliver(target, location));
        android.location.LocationListener old = FEEDS.put(target, feed);
        if (old != null) manager.removeUpdates(old);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, feed, Looper.getMainLooper());
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (last != null) executor.execute(() -> deliver(target, last));
    }

    private static void deliver(Object target, Location location) {
        if (target instanceof LocationCallback) {
            ((LocationCallback) target).onLocationResult(LocationResult.create(Collections.singletonList(location)));
        } else if (target instanceof LocationListener) {
            ((LocationListener) target).onLocationChanged(location);
        }
    }
}

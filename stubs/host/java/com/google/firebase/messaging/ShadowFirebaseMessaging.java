/*
 * Stand-in for Firebase Cloud Messaging under Robolectric (the real one needs the app's Firebase
 * project and Google's servers): a Robolectric shadow of FirebaseMessaging with the calls the app
 * makes (PushUtils.getDeviceToken: getInstance().getToken()). getInstance gives one instance per
 * run whose constructor does nothing; getToken answers one token per run at once. Messages reach
 * the app the way FCM hands them over: a test calls MessagingService.onMessageReceived with a
 * RemoteMessage. In this package because the constructor names package-private types.
 * Registered in src/test/resources/robolectric.properties.
 */
package com.google.firebase.messaging;

import com.google.android.datatransport.TransportFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.installations.FirebaseInstallationsApi;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    /** The push token of this run, the same for every call. */
    public static final String TOKEN = "standin-fcm-" + UUID.randomUUID();

    private static FirebaseMessaging instance;

    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid,
            FirebaseInstallationsApi installations, TransportFactory transportFactory,
            Subscriber subscriber, Metadata metadata, GmsRpc gmsRpc, Executor taskExecutor,
            Executor fileIoExecutor) {
        // Nothing to set up: no Firebase project, no servers.
    }

    @Implementation
    public static synchronized FirebaseMessaging getInstance() {
        // The real getInstance takes the default FirebaseApp and throws IllegalStateException when
        // none is initialized. This one builds an instance with null for every dependency, which
        // works only because the shadowed constructor ignores them.
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseMessaging.class,
                    ClassParameter.from(FirebaseApp.class, null),
                    ClassParameter.from(FirebaseInstanceIdInternal.class, null),
                    ClassParameter.from(FirebaseInstallationsApi.class, null),
                    ClassParameter.from(TransportFactory.class, null),
                    ClassParameter.from(Subscriber.class, null),
                    ClassParameter.from(Metadata.class, null),
                    ClassParameter.from(GmsRpc.class, null),
                    ClassParameter.from(Executor.class, null),
                    ClassParameter.from(Executor.class, null));
        }
        return instance;
    }

    @Implementation
    public Task<String> getToken() {
        return Tasks.forResult(TOKEN);
    }
}

/*
 * Host stand-in (Robolectric plug-in, not app code): Android starts the app in a new process, so the
 * statics that Application.onCreate sets once per process start out empty. Robolectric instead
 * creates the manifest's Application again for every test inside one class loader, so this clears
 * those statics before each Application is made, as a new process would have them, and has the
 * manifest's content providers installed before each Application.onCreate, as a new process has
 * (androidx.startup's attaches the process lifecycle to that Application). Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
package ru.priridex.key.standin;

import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import javax.inject.Inject;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.inject.Injector;
import org.robolectric.util.ReflectionHelpers;
import ru.priridex.key.services.LockScreenService;
import ru.priridex.key.utils.ImagesUtils;

public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    private final Injector injector;

    @Inject
    public FreshProcess(Injector injector) {
        this.injector = injector;
    }

    /**
     * Only the statics and fields set below are reset, so any other static the app keeps still
     * holds the previous test's value, which a new process would not.
     */
    @Override
    public void onSetupApplicationState() {
        // A new process installs the manifest's content providers before Application.onCreate:
        // androidx.startup's runs ProcessLifecycleInitializer, which attaches the process lifecycle
        // to this Application. Robolectric installs them only when asked.
        ((AndroidTestEnvironment) injector.getInstance(TestEnvironment.class)).setInstallContentProviders(true);
        // Application.onCreate installs the authorised Picasso, which may be set once per process.
        ReflectionHelpers.setStaticField(ImagesUtils.PicassoAuth.class, "singleton", null);
        // androidx.startup runs each initializer once per process.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        // The previous test's process ends: its process-lifecycle observers (lock timer, push
        // socket, message dispatcher) stop and are destroyed, as they end with a real process,
        // instead of running on beside the next test's app.
        // (Before the first test there is no main looper yet, and nothing to end.)
        LifecycleOwner process = ProcessLifecycleOwner.get();
        if (Looper.getMainLooper() != null) {
            LifecycleRegistry previous = (LifecycleRegistry) process.getLifecycle();
            if (previous.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                previous.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
            // A new process starts unlocked (the flag is static, set by an earlier app's timer).
            MutableLiveData<Boolean> locked = ReflectionHelpers.getStaticField(LockScreenService.class, "mIsLocked");
            locked.setValue(false);
        }
        // The process lifecycle starts with no activity started and no observer.
        ReflectionHelpers.setField(process, "mStartedCounter", 0);
        ReflectionHelpers.setField(process, "mResumedCounter", 0);
        ReflectionHelpers.setField(process, "mPauseSent", true);
        ReflectionHelpers.setField(process, "mStopSent", true);
        ReflectionHelpers.setField(process, "mRegistry", new LifecycleRegistry(process));
    }
}

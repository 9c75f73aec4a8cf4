/*
 * Host stand-in (Robolectric plug-in, not app code): Android starts the app in a new process, so the
 * statics that Application.onCreate sets once per process start out empty. Robolectric instead
 * creates the manifest's Application again for every test inside one class loader, so this clears
 * those statics before each Application is made, as a new process would have them. Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
package ru.priridex.key.standin;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;
import ru.priridex.key.utils.ImagesUtils;

public class FreshProcess implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // Application.onCreate installs the authorised Picasso, which may be set once per process.
        ReflectionHelpers.setStaticField(ImagesUtils.PicassoAuth.class, "singleton", null);
    }
}

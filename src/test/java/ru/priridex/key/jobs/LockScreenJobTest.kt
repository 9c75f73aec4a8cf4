package ru.priridex.key.jobs

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.data.keystore.CredentialsKeystore
import ru.priridex.key.helpers.CoroutineContextProvider
import ru.priridex.key.services.LockScreenService
import ru.priridex.key.standin.AndroidKeyStoreStandIn
import ru.priridex.key.ui.auth.pin.PinActivity

/** Job: 120 s in the background with a PIN set locks the app; coming back opens the PIN screen. */
@RunWith(AndroidJUnit4::class)
class LockScreenJobTest {

    @Before
    fun keyStore() {
        AndroidKeyStoreStandIn.install()
    }

    @Test
    fun locksAfterBackgroundTimeout() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Signed in, the unit activated (as the intro sets it), a PIN set.
        app.repository.setActive(true)
        CredentialsKeystore(app).pin = "1234"
        // The countdown runs on the main looper here, so the test can move its clock.
        val mainOnly = object : CoroutineContextProvider() {
            override val IO = Dispatchers.Main
        }
        val lock = LockScreenService(app, CredentialsKeystore(app), app.repository, mainOnly)
        // The process lifecycle's pause and resume, given to this service alone: the process
        // owner is shared by every Application the test run makes.
        val process = ProcessLifecycleOwner.get()

        lock.onPause(process)
        ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS)
        assertFalse(LockScreenService.isLocked.value == true)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(LockScreenService.isLocked.value == true)

        lock.onResume(process)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PinActivity::class.java.name, started.component!!.className)
    }
}

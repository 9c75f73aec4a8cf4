/*
 * Checks three paths of an alarm push. In the first, the push arrives over ServerStandIn's socket
 * queue /user/queue/event to a signed-in app with a loaded car list. In the other two, it is
 * handed straight to MessagingService.onMessageReceived as FCM would hand it. The socket test
 * polls in real time, because the connection runs on other threads, and idles the main looper
 * between sleeps so that posted results land. The FCM tests need only a single idle. The car list
 * lives in the static GuardRepository.objectsData, so the @After step empties it.
 */
package ru.priridex.key.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import androidx.lifecycle.MutableLiveData
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import ru.csat.key.push.MessagingService
import ru.priridex.key.Application
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.standin.ServerStandIn
import ru.priridex.key.start.AppStart
import ru.priridex.key.ui.start.StartActivity

/**
 * Job: an event pushed by the server over the STOMP socket reaches the app's message channel and
 * is dispatched to a notification.
 */
@RunWith(AndroidJUnit4::class)
class PushEventJobTest {
    companion object {
        private val server = ServerStandIn()
        @BeforeClass @JvmStatic fun up() = AppStart.startServer(server)
        @AfterClass @JvmStatic fun down() = AppStart.stopServer(server)
    }

    /** The loaded car list is shared by every Application the test run makes: leave it empty for the next test. */
    @After
    fun background() {
        (GuardRepository.objectsData as MutableLiveData).value = emptyList()
    }

    @Test
    fun pushedAlarmBecomesNotification() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The socket of an earlier case's app, stopped with its process, may still be closing.
        val closedBy = System.currentTimeMillis() + 10_000
        // Waits up to 10 s for an earlier socket to go, so that the wait below sees this test's
        // subscriber and the push reaches exactly one.
        while (server.subscriberCount("/user/queue/event") > 0 && System.currentTimeMillis() < closedBy) {
            Thread.sleep(50)
        }
        // Signed in, with a car: what the socket needs to connect.
        AppStart.signIn()
        // The user's cars, loaded through the app's API client into the list GuardRepository keeps.
        app.api.securityObjects.blockingGet().let { (GuardRepository.objectsData as MutableLiveData).postValue(it) }
        ShadowLooper.idleMainLooper()
        // The launcher screen is in front: the dispatcher notifies through the resumed activity.
        AppStart.launch()
        ShadowLooper.idleMainLooper()

        val deadline = System.currentTimeMillis() + 10_000
        // The subscription appears only after the app's socket connects in the background. This
        // deadline, 10 s from here, also bounds the notification wait below.
        while (server.subscriberCount("/user/queue/event") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        val push = JsonObject().apply {
            addProperty("PUSH_TYPE", "MESSAGE_EVENT")
            addProperty("UNIT_ID", ServerStandIn.UNIT_ID)
            addProperty("SIM1_MESSAGE", "Alarm: door opened")
        }
        // push returns how many subscribers it reached; 1 means only this app's socket is
        // listening.
        assertEquals(1, server.push("/user/queue/event", push))

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Polls against the same deadline as the subscription wait, so both waits together take at
        // most about 10 s.
        while (shadowOf(nm).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        // A non-null value shows that the event passed through the app's message channel on its
        // way to the notification.
        assertTrue(MessageChannel.value != null)
        assertTrue(shadowOf(nm).allNotifications.isNotEmpty())
    }

    @Test
    fun fcmPushWithoutUnitIdIsSkipped() {
        val app: Application = ApplicationProvider.getApplicationContext()
        AppStart.signIn()
        // A push with a notification part but no UNIT_ID, as FCM hands it to the service.
        val data = Bundle().apply {
            putString("PUSH_TYPE", "MESSAGE_EVENT")
            // These gcm.n.* keys make up the message's notification part when RemoteMessage reads
            // the bundle.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Alarm")
            putString("gcm.n.body", "Alarm: door opened")
        }
        // setupService creates the service through its lifecycle; the message is then handed in
        // directly, with no FCM connection involved.
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(data))
        ShadowLooper.idleMainLooper()

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Without UNIT_ID, no notification may be posted at all.
        assertTrue(shadowOf(nm).allNotifications.isEmpty())
    }

    @Test
    fun alarmVibratesOnceNotAgainWhenTheAppReturns() {
        val app: Application = ApplicationProvider.getApplicationContext()
        AppStart.signIn()
        // The launcher screen is resumed before the alarm arrives, and the same controller is
        // later stopped and resumed.
        val screen = Robolectric.buildActivity(StartActivity::class.java, AppStart.launcherIntent()).setup()
        ShadowLooper.idleMainLooper()
        // An alarm with sound, as FCM hands it over.
        val data = Bundle().apply {
            putString("PUSH_TYPE", "MESSAGE_EVENT")
            putString("UNIT_ID", ServerStandIn.UNIT_ID)
            putString("EVENT_KEY", "event-1")
            putString("sound", "true")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Alarm")
            putString("gcm.n.body", "Door opened")
        }
        Robolectric.setupService(MessagingService::class.java).onMessageReceived(RemoteMessage(data))
        ShadowLooper.idleMainLooper()
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        // Vibration must already be running right after delivery and one idle.
        assertTrue(vibrator.isVibrating)
        // One second of looper time passes before the user leaves.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The user leaves the app and comes back.
        screen.pause().stop()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        screen.restart().resume()
        ShadowLooper.idleMainLooper()
        // Vibration must be off after the return; the test fails if resuming starts the alarm's
        // vibration again.
        assertFalse(vibrator.isVibrating)
    }
}

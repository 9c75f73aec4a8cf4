package ru.priridex.key.jobs

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.priridex.key.Application
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.data.GuardRepository
import ru.priridex.key.services.MessageChannel
import ru.priridex.key.standin.ServerStandIn

/**
 * Job: an event pushed by the server over the STOMP socket reaches the app's message channel and
 * is dispatched to a notification.
 */
@RunWith(AndroidJUnit4::class)
class PushEventJobTest {
    private val server = ServerStandIn()

    @Before
    fun start() {
        System.setProperty(ServerAddress.PROPERTY, server.start())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    @Test
    fun pushedAlarmBecomesNotification() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // Signed in, with a car: what the socket needs to connect.
        kotlinx.coroutines.runBlocking {
            val module = ru.priridex.key.di.AppModule()
            module.provideNewApi(app, module.provideTokenRepository(app.repository))
                .auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
        }
        app.api.securityObjects.blockingGet().let { (GuardRepository.objectsData as androidx.lifecycle.MutableLiveData).postValue(it) }
        ShadowLooper.idleMainLooper()
        (ProcessLifecycleOwner.get().lifecycle as androidx.lifecycle.LifecycleRegistry)
            .handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The launcher screen is in front: the dispatcher notifies through the resumed activity.
        org.robolectric.Robolectric.buildActivity(ru.priridex.key.ui.start.StartActivity::class.java).setup()
        ShadowLooper.idleMainLooper()

        val deadline = System.currentTimeMillis() + 10_000
        while (server.subscriberCount("/user/queue/event") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        val push = JsonObject().apply {
            addProperty("PUSH_TYPE", "MESSAGE_EVENT")
            addProperty("UNIT_ID", ServerStandIn.UNIT_ID)
            addProperty("SIM1_MESSAGE", "Alarm: door opened")
        }
        assertEquals(1, server.push("/user/queue/event", push))

        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        while (shadowOf(nm).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50); ShadowLooper.idleMainLooper()
        }
        assertTrue(MessageChannel.value != null)
        assertTrue(shadowOf(nm).allNotifications.isNotEmpty())
    }
}

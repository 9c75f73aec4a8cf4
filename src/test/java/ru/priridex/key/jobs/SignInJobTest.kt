/*
 * Signs in through an Api built by newApi against ServerStandIn. The server's address is passed
 * through the system property ServerAddress.PROPERTY before the first test and cleared after the
 * last. Each test then makes the server expire access tokens, and the last two also revoke refresh
 * tokens. The tests check the client's reaction: either a new token stored in app.repository, or a
 * failed call that sets Api.isAuthorized to false without leaving an exception on any thread.
 */
package ru.priridex.key.jobs

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.Application
import ru.priridex.key.api.Api
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.di.newApi
import ru.priridex.key.standin.ServerStandIn

/**
 * Job: after signing in, the app keeps working through token refreshes; a revoked session ends the
 * authorisation. (Sign-in itself and a wrong password: start/LoginJobTest.)
 */
@RunWith(AndroidJUnit4::class)
class SignInJobTest {

    companion object {
        private val server = ServerStandIn()

        @BeforeClass @JvmStatic
        fun startServer() {
            System.setProperty(ServerAddress.PROPERTY, server.start())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            System.clearProperty(ServerAddress.PROPERTY)
        }
    }

    /**
     * A getter, so each test reads the Application that Robolectric creates for it.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()


    @Test
    fun signInThenRefreshOnExpiredToken() = runBlocking {
        val api = newApi(app)
        api.auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
        assertEquals("Ivan", api.user.getUser().firstName)

        val before = app.repository.token
        server.expireAccessTokens()
        // This call passes only if the client refreshes the expired token and retries; the stored
        // token must then differ from the one before.
        assertEquals(ServerStandIn.PHONE, api.user.getUser().phone)
        assertNotEquals(before, app.repository.token)
    }

    @Test
    fun revokedSessionEndsAuthorization() = runBlocking {
        val api = newApi(app)
        api.auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
        server.expireAccessTokens()
        server.revokeRefreshTokens()
        // Any exception counts as the failure; no particular type is required.
        val failed = try { api.user.getUser(); false } catch (e: Exception) { true }
        assertTrue(failed)
        // isAuthorized is updated through the main looper, so the looper is idled before the read;
        // !! fails the test if no value was ever set.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertFalse(Api.isAuthorized.value!!)
    }

    @Test
    fun failedRefreshFailsTheCallWithoutAnUncaughtException() = runBlocking {
        val uncaught = mutableListOf<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions that escape any thread during the test; access is synchronized
        // because other threads add to the list.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            val api = newApi(app)
            api.auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
            server.expireAccessTokens()
            server.revokeRefreshTokens()
            val failed = try { api.user.getUser(); false } catch (e: Exception) { true }
            assertTrue(failed)
            // OkHttp's dispatcher thread ends the call after the caller has its failure.
            Thread.sleep(500)
        } finally {
            // Restored in finally, so later tests get the previous handler back even when an
            // assertion here fails.
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        // Compared with an empty list, so a failure message names every throwable that escaped.
        assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
    }
}

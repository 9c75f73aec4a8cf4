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
import retrofit2.HttpException
import ru.priridex.key.Application
import ru.priridex.key.api.Api
import ru.priridex.key.api.ServerAddress
import ru.priridex.key.di.AppModule
import ru.priridex.key.standin.ServerStandIn

/** Job: sign in with phone and password, then keep working through token refreshes. */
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

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    private fun newApi(): Pair<Api, ru.priridex.sdk.interceptors.token.TokenRepository> {
        val module = AppModule()
        val tokens = module.provideTokenRepository(app.repository)
        return module.provideNewApi(app, tokens) to tokens
    }

    @Test
    fun signInThenRefreshOnExpiredToken() = runBlocking {
        val (api, tokens) = newApi()
        api.auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
        assertEquals("Ivan", api.user.getUser().firstName)

        val before = tokens.token
        server.expireAccessTokens()
        assertEquals(ServerStandIn.PHONE, api.user.getUser().phone)
        assertNotEquals(before, tokens.token)
    }

    @Test
    fun wrongPasswordIsRefused() = runBlocking {
        val (api, tokens) = newApi()
        val refused = try { api.auth(ServerStandIn.PHONE, "wrong"); false } catch (e: HttpException) { e.code() == 400 }
        assertTrue(refused)
    }

    @Test
    fun revokedSessionEndsAuthorization() = runBlocking {
        val (api, _) = newApi()
        api.auth(ServerStandIn.PHONE, ServerStandIn.PASSWORD)
        server.expireAccessTokens()
        server.revokeRefreshTokens()
        val failed = try { api.user.getUser(); false } catch (e: Exception) { true }
        assertTrue(failed)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertFalse(Api.isAuthorized.value!!)
    }
}

package ru.priridex.key.jobs

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ru.priridex.key.Application
import ru.priridex.key.data.Session
import ru.priridex.key.di.newApi

/** Job: in demo mode the app's calls are answered from the bundled demo assets, with no server. */
@RunWith(AndroidJUnit4::class)
class DemoModeJobTest {

    @After
    fun leaveDemo() {
        Session.isDemo = false
    }

    @Test
    fun demoAnswersComeFromAssets() = runBlocking {
        val app: Application = ApplicationProvider.getApplicationContext()
        val api = newApi(app)
        Session.isDemo = true

        assertEquals("Demo", api.user.getUser().firstName)
        val car = api.unit.getSecurityObject().single()
        assertEquals("XUUDEMO0000000001", car.vin)
        val unitId = car.units!![0].unitId
        assertTrue(api.unit.getAvailableCommands(unitId).contains("GUARD_ON"))
        assertEquals(55.7522, api.unit.getObjectLocation(unitId).body()!!.latitude, 1e-6)

        // A call with no demo asset is refused with the demo-mode message.
        assertEquals(400, api.user.getRateStatus("device", "key").code())
    }
}

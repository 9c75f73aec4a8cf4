/*
 * Checks that Gson reads a SIM balance push into SocketBalanceMessage. A SIM value given as a
 * quoted string and one given as a bare number both come out as doubles.
 */
package ru.priridex.key.api.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class SocketBalanceMessageTest {

    @Test
    fun balancePushParsesWithItsSimValue() {
        val json = """{"PUSH_TYPE":"SIM_STATUS_CHANGED","UNIT_ID":"1","SIM1_VALUE":"12.5","SIM2_VALUE":3.0}"""
        val message = Gson().fromJson(json, SocketBalanceMessage::class.java)
        assertEquals(12.5, message.sim1Value, 0.0)
        assertEquals(3.0, message.sim2Value, 0.0)
        assertEquals("1", message.unitId)
    }
}

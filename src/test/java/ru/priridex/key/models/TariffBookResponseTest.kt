/*
 * Checks that Gson fills TariffBookResponse's succeed, clientMessage and requestId from the
 * booking answer's JSON fields of the same names.
 */
package ru.priridex.key.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class TariffBookResponseTest {

    @Test
    fun bookingAnswerReadsItsSuccessAndMessage() {
        val json = """{"succeed":true,"clientMessage":"Booked","requestId":"r1"}"""
        val response = Gson().fromJson(json, TariffBookResponse::class.java)
        assertEquals(true, response.succeed)
        assertEquals("Booked", response.clientMessage)
        assertEquals("r1", response.requestId)
    }
}

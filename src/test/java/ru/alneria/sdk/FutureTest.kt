package ru.alneria.sdk

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/** Futures as the app awaits them: a result resumes, an error is thrown at the await. */
class FutureTest {
    @Test
    fun awaitGivesTheResultOrThrowsTheError() = runBlocking {
        assertEquals("route", ReadyFuture("route").await())
        val error = NativeException("no key")
        try {
            ErrorFuture<String>(error).await()
            fail("the error must reach the caller")
        } catch (e: NativeException) {
            // Coroutines may hand over a copy with the await's stack, so the message is compared.
            assertEquals(error.message, e.message)
        }
    }
}

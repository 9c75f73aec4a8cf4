/*
 * Each future is given both callbacks. The list shows that the ready future ran only its result
 * callback and the failed one only its error callback, each once and in call order.
 */
package ru.alneria.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

/** Futures as the SDK hands them back: exactly one of the two callbacks runs, once. */
class FutureTest {
    @Test
    fun resultOrErrorReachesOnlyItsOwnCallback() {
        val seen = mutableListOf<String>()
        ReadyFuture("route").onComplete(DirectExecutor, { seen += "result $it" }, { seen += "error ${it.message}" })
        ErrorFuture<String>(NativeException("no key"))
            .onComplete(DirectExecutor, { seen += "result $it" }, { seen += "error ${it.message}" })
        assertEquals(listOf("result route", "error no key"), seen)
    }
}

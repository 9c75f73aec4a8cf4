/*
 * Traces one subscription. The initial 1 is replayed on connect, setting 1 again is not delivered,
 * 2 is, and 3 after close is not, though value still holds 3.
 */
package ru.alneria.sdk

import org.junit.Assert.assertEquals
import org.junit.Test

/** Stateful channels as the map views read them: replay on connect, changes only, none after close. */
class ChannelTest {
    @Test
    fun subscriberGetsCurrentValueThenChangesUntilClosed() {
        val channel = MutableStatefulChannel(1)
        val seen = mutableListOf<Int>()
        val connection = channel.connect(DirectExecutor) { seen += it }
        channel.value = 1
        channel.value = 2
        connection.close()
        channel.value = 3
        assertEquals(listOf(1, 2), seen)
        assertEquals(3, channel.value)
    }
}

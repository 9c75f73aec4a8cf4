/*
 * Counts ten ticks half a second apart, passing indices 0 to 9, then calls the optional end
 * callback.
 */
package ru.priridex.key.ui.car

import kotlinx.coroutines.delay

internal class ShortPlayback (private val onTick: (Int) -> Unit, private val onEnd: (() -> Unit)?) {
    suspend fun play () {
        repeat(10) {
            delay(500)
            onTick(it)
        }
        onEnd?.invoke()
    }
}

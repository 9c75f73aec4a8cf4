/*
 * Calls onTick with 0 through 9, 500 ms apart, then calls onEnd if given.
 */
package ru.priridex.key.ui.menu.car

suspend fun playShort(onTick: (tick: Int) -> Unit, onEnd: (() -> Unit)?) {
    repeat(10) {
        kotlinx.coroutines.delay(500L)
        onTick(it)
    }

    onEnd?.invoke()
}

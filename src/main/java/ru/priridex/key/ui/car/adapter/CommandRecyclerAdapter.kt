/*
 * Turns touch events on each bound command row into short-touch, long-touch and progress
 * callbacks. While a row is held, a coroutine in the given scope advances a counter and reports
 * progress on the main thread. On release the counter is reset, and the value it had reached
 * decides whether the touch was short. The onTouch callback gates the flow: the timer starts only
 * when it returns false on press, and returning true on release skips release handling.
 */
package ru.priridex.key.ui.car.adapter

import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.priridex.key.helpers.adapters.RecyclerAdapter
import ru.priridex.key.models.Command

class CommandRecyclerAdapter(
    val coroutineScope: CoroutineScope,
    private val onTouch: ((command: Command, down: Boolean) -> Boolean)? = null,
    private val onShortTouch: ((command: Command, down: Boolean) -> Unit)? = null,
    internal val onLongTouch: ((command: Command) -> Unit)? = null,
    internal val onProgress: ((progress: Int) -> Unit)? = null,
) : RecyclerAdapter<Command>() {

    /**
     * Only the latest press's timer is kept, so a press on another row replaces it.
     */
    var job: Job? = null

    override fun onBindItem(position: Int, item: Command, binding: ViewBinding) {
        // Counter, down and pressed are captured per bind, so every event of one row shares them
        // and a rebind starts fresh.
        val counter = AtomicLong(0)
        var down = false
        var pressed = false
        val wait = 130L
        val step = 50L
        val longClickTime = 1500L

        binding.root.setOnTouchListener { _, m ->
            when (m?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // A null onTouch yields null, not false, so no timer starts.
                    if (onTouch?.invoke(item, true) == false) {
                        down = true
                        pressed = false
                        // The counter grows by one step per tick while held; past longClickTime a long touch fires
                        job = coroutineScope.launch {
                            counter.set(1)
                            delay(step)

                            var last = counter.get()

                            // A value of 0 means release reset the counter, which ends the loop.
                            while (last > 0) {
                                // The counter runs 1, 51, 101 and so on, and first exceeds 1500 at
                                // 1501, after 30 increments.
                                if (last > longClickTime) {
                                    withContext(Dispatchers.Main) {
                                        onProgress?.invoke(0)
                                        onLongTouch?.invoke(item)
                                    }
                                    break
                                }

                                // For example, last = 751 gives 75100 / 1500 = 50 percent.
                                var progress = (last * 100) / longClickTime
                                if (progress > 100) progress = 100
                                withContext(Dispatchers.Main) {
                                    onProgress?.invoke(progress.toInt())
                                }

                                // A failed compareAndSet means the counter was reset meanwhile;
                                // rereading picks up the 0.
                                if (counter.compareAndSet(last, last + step)) {
                                    delay(step)
                                    last = counter.get()
                                } else {
                                    last = counter.get()
                                }
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP -> {
                    if (onTouch?.invoke(item, down) == true) {
                        pressed = true
                    }
                    if (!pressed) {
                        job?.cancel()
                        job = null
                        val time = counter.getAndSet(0)
                        onProgress?.invoke(0)

                        // Only 0, 1, 51 or 101 pass, so a short touch is released within about two
                        // ticks.
                        if (time <= wait) {
                            onShortTouch?.invoke(item, down)
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    if (!pressed) {
                        job?.cancel()
                        job = null
                        onProgress?.invoke(0)
                    }
                }

                // Any movement clears down, so a later release passes false to onTouch and
                // onShortTouch.
                MotionEvent.ACTION_MOVE -> {
                    down = false
                    pressed = false
                }

                MotionEvent.ACTION_HOVER_MOVE -> {
                    down = false
                    pressed = false
                }
            }

            // Returning true consumes every event.
            true
        }
    }
}

/*
 * An executor that hands every task to one shared main-looper Handler, so tasks run on the main
 * thread in the order they were posted.
 */
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Always posts to the main looper, so callbacks run after the current main-thread task.
 */
object UiThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(r: Runnable) {
        handler.post(r)
    }
}

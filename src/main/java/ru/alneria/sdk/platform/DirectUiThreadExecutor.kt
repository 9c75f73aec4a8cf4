/*
 * Executor that runs each task on the main thread: inline when the caller is already on it,
 * otherwise posted to a main-looper Handler.
 */
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

internal object DirectUiThreadExecutor : Executor {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(r: Runnable) {
        // When called from another thread, execute returns before the task runs.
        if (handler.looper.thread != Thread.currentThread()) {
            handler.post(r)
        } else {
            r.run()
        }
    }
}

/*
 * Runs every task synchronously: there is no queue and no thread switch, so a task ends before
 * execute returns and its exceptions reach the caller.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor

/**
 * Runs each task inline on the calling thread, e.g. to resume a coroutine from a future callback.
 */
object DirectExecutor : Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}

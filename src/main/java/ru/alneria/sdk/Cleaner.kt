/*
 * A daemon thread blocks on the reference queue and calls clean on each reference that becomes
 * phantom-reachable. register ties an object to an action through a CleanableRef that shares this
 * list and queue.
 */
package ru.alneria.sdk

import java.lang.ref.ReferenceQueue

internal class Cleaner {

    private val list = CleanableRefList()
    private val queue = ReferenceQueue<Any>()
    private val thread = Thread(::run).apply {
        isDaemon = true
        name = "2GIS Cleaner"
        start()
    }

    fun register(obj: Any, action: () -> Unit): Cleanable = CleanableRef(obj, queue, action, list)

    private fun run() {
        while (true) (queue.remove() as Cleanable?)?.clean()
    }
}

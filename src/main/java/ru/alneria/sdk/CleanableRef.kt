/*
 * Phantom reference that runs its action at most once, either through the Cleaner's queue or
 * through a direct call to clean.
 */
package ru.alneria.sdk

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue

internal class CleanableRef(
    obj: Any,
    queue: ReferenceQueue<Any>,
    private val action: () -> Unit,
    private val list: CleanableRefList,
) : PhantomReference<Any>(obj, queue), Cleanable {

    var next: CleanableRef? = null

    var prev: CleanableRef? = null

    init {
        // Joining the list keeps the reference object itself reachable. Without that, it could be
        // collected before it is enqueued.
        list.add(this)
    }

    override fun clean() {
        // Only the caller that manages to unlink this reference runs the action, so a manual clean
        // racing the queue cannot run it twice.
        if (list.remove(this)) {
            clear()
            action()
        }
    }
}

package ru.alneria.sdk

internal class CleanableRefList {

    private var head: CleanableRef? = null

    @Synchronized
    fun add(ref: CleanableRef) {
        ref.next = head
        head?.prev = ref
        head = ref
    }

    @Synchronized
    fun remove(ref: CleanableRef): Boolean {
        val next = ref.next
        val prev = ref.prev
        // A detached ref that is not the head has already been removed
        if (next == null && prev == null && ref != head) return false
        ref.next = null
        ref.prev = null
        if (prev != null) prev.next = next
        else head = next
        next?.prev = prev
        return true
    }
}

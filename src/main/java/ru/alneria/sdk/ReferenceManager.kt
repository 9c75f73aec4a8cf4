/*
 * Maps objects to increasing Long ids under one lock; ids start at 1 and are never reused, and
 * getObject throws for an unknown or removed id.
 */
package ru.alneria.sdk

class ReferenceManager {
    private var maxId: Long = 0
    private val objects = HashMap<Long, Any>()

    @Synchronized
    fun addObject(value: Any): Long {
        objects[++maxId] = value
        return maxId
    }

    @Synchronized
    fun getObject(id: Long): Any {
        return objects[id]!!
    }

    @Synchronized
    fun removeObject(id: Long) {
        objects.remove(id)
    }
}

/*
 * Extends IndoorControl so that, while attached to a map, it marks the levels reported by an
 * IndoorRouteLevelsGetter and refreshes them on each channel update. The getter and its
 * subscription are kept as closeables and closed together on detach.
 */
package ru.alneria.sdk.map

import android.content.Context
import android.util.AttributeSet

class MarkedByRouteIndoorControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : IndoorControl(context, attrs, defStyle) {

    private val closeables: MutableList<AutoCloseable> = mutableListOf()

    override fun attachToMap(map: Map) {
        super.attachToMap(map)
        IndoorRouteLevelsGetter(map).let { getter ->
            closeables.add(getter.getLevelIdsChannel().connect {
                this.markedLevels = getter.getLevelIds()
            })
            closeables.add(getter)
        }
    }

    override fun detachFromMap(map: Map) {
        super.detachFromMap(map)
        closeables.forEach { it.close() }
        closeables.clear()
    }
}

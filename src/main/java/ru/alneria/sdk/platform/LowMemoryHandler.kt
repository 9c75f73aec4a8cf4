/*
 * Reacts to Android memory trim callbacks by asking the SDK's system memory manager to reduce its
 * usage, but only at the complete trim level.
 */
package ru.alneria.sdk.platform

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import ru.alneria.sdk.DGis
import ru.alneria.sdk.Global

class LowMemoryHandler : ComponentCallbacks2 {
    private var registered: Boolean = false

    fun register(context: Context) {
        // This flag keeps a repeated register call from adding the same callbacks twice.
        if (registered)
            return
        context.registerComponentCallbacks(this)
        registered = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
    }

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            val memoryManager = Global.getSystemMemoryManager(
                DGis.context()
            )
            memoryManager.reduceMemoryUsage()
        }
    }
}

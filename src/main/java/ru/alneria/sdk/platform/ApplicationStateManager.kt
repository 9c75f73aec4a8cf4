/*
 * Tells native code whether the app process is active by observing the process lifecycle and
 * forwarding each event as a flag.
 */
package ru.alneria.sdk.platform

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import ru.alneria.sdk.NativeProxy

class ApplicationStateManager internal constructor(private val nativeId: Long) : NativeProxy(nativeId), LifecycleEventObserver {
    init {
        // Lifecycle observers must be added on the main thread, so off that thread registration is
        // posted and happens later.
        val isMainThread = Looper.myLooper() === Looper.getMainLooper()
        if (isMainThread) {
            val lifecycle = ProcessLifecycleOwner.get().lifecycle
            lifecycle.addObserver(this)
        } else {
            Handler(Looper.getMainLooper()).post {
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                lifecycle.addObserver(this)
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Create, start and resume mean active; every other event means inactive, so going to
            // the background sends false twice, for ON_PAUSE and ON_STOP.
            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_RESUME -> sendApplicationStateChanged(nativeId, true)
            else -> sendApplicationStateChanged(nativeId, false)
        }
    }

    fun shutdown() {
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
    }

    private external fun sendApplicationStateChanged(nativeId: Long, active: Boolean)
}

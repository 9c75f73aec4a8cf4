/*
 * Implements a callback-based future that is completed by setValue or setError and backed by a
 * native handle, which is released when it completes or when close is called while it is still
 * running. All state is guarded by the instance monitor. Listeners registered while RUNNING are
 * stored and notified when a result arrives; later registrations are dispatched at once. Each
 * callback runs on its executor inside the same monitor and rechecks for CANCELED, so close
 * suppresses deliveries that are still pending.
 */
package ru.alneria.sdk

import java.util.concurrent.Executor
import ru.alneria.sdk.FutureImpl.Status.*

class FutureImpl<T>(private val nativePtr: Long) : Future<T> {
    private val listeners: MutableList<FutureListener<T>> = ArrayList(0)
    private var value: T? = null
    private var error: Exception? = null

    enum class Status {
        RUNNING, READY, ERROR, CANCELED
    }

    private var status = RUNNING

    override fun onComplete(
        executor: Executor,
        resultCallback: (T) -> Unit,
        errorCallback: (Exception) -> Unit
    ): Unit = synchronized(this) {
        // A CANCELED future drops the callback without storing or calling it.
        when (status) {
            RUNNING -> {
                listeners.add(FutureListener(executor, resultCallback, errorCallback))
            }
            READY -> executor.execute {
                synchronized(this) {
                    // Checked again at run time because close may run between scheduling and
                    // execution.
                    if (status == CANCELED) return@execute
                    @Suppress("UNCHECKED_CAST")
                    resultCallback(value as T)
                }
            }
            ERROR -> executor.execute {
                synchronized(this) {
                    if (status == CANCELED) return@execute
                    errorCallback(error!!)
                }
            }
            else -> {
            }
        }
    }

    fun setValue(value: T) = synchronized(this) {
        if (status == CANCELED) return@synchronized

        // The handle is released before the value is stored; close then skips disposal because the
        // status is no longer RUNNING.
        disposeNative()

        this.value = value
        status = READY

        listeners.forEach {
            it.executor.execute {
                synchronized(this@FutureImpl) {
                    if (status == CANCELED) return@execute
                    @Suppress("UNCHECKED_CAST")
                    it.resultCallback(this@FutureImpl.value as T)
                }
            }
        }
    }

    fun setError(error: Exception) = synchronized(this) {
        if (status == CANCELED) return@synchronized

        disposeNative()

        this.error = error
        status = ERROR

        listeners.forEach {
            it.executor.execute {
                synchronized(this@FutureImpl) {
                    if (status == CANCELED) return@execute
                    it.errorCallback(this@FutureImpl.error!!)
                }
            }
        }
    }

    private fun setNativeException(message: String) = synchronized(this) {
        setError(NativeException(message))
    }

    override fun close() {
        synchronized(this) {
            // Only a future that is still running disposes its native handle here, because a
            // completed one has already released it.
            if (status == RUNNING) {
                disposeNative()
            }
            value = null
            error = null
            status = CANCELED
        }
    }

    private fun disposeNative() {
        dispose(nativePtr)
    }

    companion object {
        @JvmStatic
        external fun dispose(nativePtr: Long)
    }
}

/*
 * Wraps a native handle held as a Long, and registers a cleanup at construction that passes the
 * original handle to the native close, run either by close or through the cleaner. Equality and
 * hashing compare what getValue returns for the handles, and cloneNativePtr duplicates the handle
 * through the native clone.
 */
package ru.alneria.sdk

open class NativeObject(private var nativePtr: Long) : AutoCloseable {
    private val cleanup: Cleanable

    init {
        // The cleanup action must capture only the pointer, not this object.
        val ptr = nativePtr
        cleanup = cleaner.register(this) { close(ptr) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as NativeObject
        return getValue(nativePtr) == getValue(other.nativePtr)
    }

    override fun hashCode(): Int {
        return getValue(nativePtr).hashCode()
    }

    /**
     * Zeroing the field makes isValid return false; the cleanup still releases the handle captured
     * at construction.
     */
    override fun close() {
        synchronized(this) {
            nativePtr = 0L
        }
        cleanup.clean()
    }

    fun isValid(): Boolean {
        return nativePtr != 0L
    }

    internal fun cloneNativePtr(): Long {
        return clone(nativePtr)
    }

    companion object {
        /**
         * initCleaner must set this before the first instance is constructed, or the lateinit
         * access in init throws.
         */
        private lateinit var cleaner: Cleaner

        @JvmStatic
        private fun initCleaner() {
            cleaner = Cleaner()
        }

        @JvmStatic
        private external fun clone(nativePtr: Long): Long

        @JvmStatic
        private external fun close(nativePtr: Long)

        @JvmStatic
        private external fun getValue(nativePtr: Long): Long
    }
}

package ru.alneria.sdk

/**
 * An object for processing system signals about reducing memory usage.
 */
public class SystemMemoryManager internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Empty companion object so extension functions can be declared on the type itself.
     */
    public companion object

    /**
     * Reduces memory usage of current instance of the SDK.
     */
    public external fun reduceMemoryUsage()
}

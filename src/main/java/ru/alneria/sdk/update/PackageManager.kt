package ru.alneria.sdk.update

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/** @ingroup update high */
class PackageManager internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /** Returns package list channel that can be used to track package list changes.
        * Executed on the main thread.
        * @return communication channel.
    */
    val packagesChannel: StatefulChannel<List<Package>>
        get() = _packagesChannel()

    /**
     * Each read of packagesChannel asks native code for the channel again.
     */
    private external fun _packagesChannel(): StatefulChannel<List<Package>>

    /** Returns current list of packages.
        */
    val packages: List<Package>
        get() = _packages()

    /**
     * Returns a snapshot; the list does not change after later package updates.
     */
    private external fun _packages(): List<Package>

    /** Enables or disables autoupdate. */
    var autoupdateEnabled: Boolean
        get() = _autoupdateEnabled()
        set(value) = _setAutoupdateEnabled(value)

    /**
     * Getter and setter both go to native code, so the flag's state lives outside this object.
     */
    private external fun _autoupdateEnabled(): Boolean

    private external fun _setAutoupdateEnabled(enabled: Boolean): Unit

    /**
     * Runs only on request; autoupdateEnabled does not trigger this call.
     */
    external fun checkForUpdates(): Unit

    companion object
}

package ru.alneria.sdk.update

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**
 * Thin wrapper over a native package handle; every property getter crosses JNI on each read, so
 * values are not cached on the Kotlin side.
 */
open class Package internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

    /** Package ID.
    *
    * Each package has a unique identifier. It is usually provided by the backend.
    */
    val id: String
        get() = _id()

    /**
     * Native implementation is resolved by JNI name, so renaming this private method breaks the
     * binding.
     */
    private external fun _id(): String

    /** Returns package info channel that can be used to track changes.
        * Executed on the main thread.
        * @return communication channel.
    */
    val infoChannel: StatefulChannel<PackageInfo>
        get() = _infoChannel()

    private external fun _infoChannel(): StatefulChannel<PackageInfo>

    /** Returns current package information.
        */
    val info: PackageInfo
        get() = _info()

    private external fun _info(): PackageInfo

    /** Returns info about package installation progress channel that can be used to track changes.
        * Executed on the main thread.
        * @return communication channel.
    */
    val progressChannel: StatefulChannel<Byte>
        get() = _progressChannel()

    /**
     * Progress arrives as a signed Byte, which still fits the documented 0 to 100 range without
     * going negative.
     */
    private external fun _progressChannel(): StatefulChannel<Byte>

    /** Returns current installation progress
        * @return installation progress from 0 to 100
    */
    val progress: Byte
        get() = _progress()

    /**
     * Reads the current value once; subscribe to progressChannel to observe later changes.
     */
    private external fun _progress(): Byte

    /** Install package */
    external fun install(): Unit

    /** Uninstall package */
    external fun uninstall(): Unit

    companion object
}

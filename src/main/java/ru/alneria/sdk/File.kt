package ru.alneria.sdk

import kotlin.jvm.JvmStatic

/**
 * File packed to maps resources
 */
class File : NativeObject {
    /**
     * Wraps an existing native handle, which the NativeObject base then holds.
     */
    constructor(nativePtr: Long) : super(nativePtr)
    /**
     * The path is passed to native code, which creates the handle.
     */
    constructor(path: String) : this(_constructor(path))

    companion object {
        @JvmStatic
        private external fun _constructor(path: String): Long

        /**
         * Create file from Android assets
         */
        @JvmStatic
        external fun fromAsset(context: Context, path: String): File

        /**
         * Create file from string
         */
        @JvmStatic
        external fun fromString(contents: String): File
    }

}

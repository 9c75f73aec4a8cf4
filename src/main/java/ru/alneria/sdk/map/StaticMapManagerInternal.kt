/*
 * Wraps a native manager created from an SDK context, whose generate call turns size, ppi and
 * camera options into a Future of image data.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

internal class StaticMapManagerInternal internal constructor(nativePtr: NativePtr) : NativeObject(nativePtr) {
    external fun generate(options: StaticMapOptionsInternal): Future<ImageData>

    companion object {
        @JvmStatic private external fun _constructor(context: Context): NativePtr
    }

    /**
     * The native pointer comes from _constructor, bound to the given context.
     */
    constructor(context: Context) : this(_constructor(context))
}

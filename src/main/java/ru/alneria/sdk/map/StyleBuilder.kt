/*
 * Wraps a native builder created from an SDK context; it loads a style from a file or gives the
 * default style, each as a Future.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.File
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

internal class StyleBuilder internal constructor(nativePtr: NativePtr) : NativeObject(nativePtr) {
    external fun loadStyle(file: File): Future<Style>

    external fun getDefaultStyle(): Future<Style>

    /**
     * Returns a StyleBuilder, so attribute settings can be chained.
     */
    external fun setStyleAttribute(name: String, value: AttributeValue): StyleBuilder

    companion object {
        @JvmStatic private external fun _constructor(context: Context): NativePtr
    }

    constructor(context: Context) : this(_constructor(context))
}

/*
 * Open base type holding a native pointer, constructible only from within this module.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

open class Source internal constructor(nativePtr: NativePtr) : NativeObject(nativePtr) {
    companion object;
}

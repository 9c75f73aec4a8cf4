/*
 * Wraps a native object; setAvailable passes one Boolean flag to native code.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

public class AvailableCallback internal constructor(pointer: Long) : NativeObject(pointer) {
    public companion object
    public external fun setAvailable(value: Boolean): Unit
}

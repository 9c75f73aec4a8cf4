package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Описание стиля.
 */
class Style internal constructor(nativePtr: NativePtr) : NativeObject(nativePtr) {
    companion object;

    /**
     * Словарь значений для настройки стиля.
     */
    val styleAttributes: Attributes
        get() = _styleAttributes()

    /**
     * Each read of styleAttributes calls into native code.
     */
    private external fun _styleAttributes(): Attributes
}

/*
 * Open base for native-backed toggles. type and filterType have no backing field, so every read
 * calls the matching JNI method again.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Переключатель.
 */
open class CheckableItem internal constructor(nativePtr: Long) :
        NativeObject(nativePtr) {

    /**
     * Тип переключателя.
     */
    val type: CheckableItemType
        get() = _type()

    /**
     * Тип фильтра, соответствующего переключателю.
     */
    val filterType: FilterType
        get() = _filterType()

    private external fun _filterType(): FilterType

    private external fun _type(): CheckableItemType

    companion object {
    }
}

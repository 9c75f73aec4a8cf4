/*
 * Exposes one toggle inside a checkbox group, backed by a native object. No property here has a
 * Kotlin backing field, so each read of text, values or isChecked calls its JNI method again.
 * Assigning isChecked passes the value straight to native code.
 */
package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Переключатель-элемент группы чекбоксов.
 */
class CheckableGroupedItem internal constructor(nativePtr: Long) :
        NativeObject(nativePtr) {

    /**
     * Текст переключателя.
     */
    val text: String
        get() = _text()

    /**
     * Значения, соответствующие переключателю.
     */
    val values: List<String>
        get() = _values()

    /**
     * Переключатель выбран.
     */
    var isChecked: Boolean
        get() = _isChecked()
        set(value) = _setChecked(value)

    private external fun _isChecked(): Boolean

    /**
     * The only write path in this class; isChecked's setter forwards here unchanged.
     */
    private external fun _setChecked(checked: Boolean)

    private external fun _text(): String

    private external fun _values(): List<String>

    companion object {
    }
}

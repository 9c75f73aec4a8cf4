package ru.alneria.sdk.directory

/**
 * Переключатель фильтра.
 */
class Checkbox internal constructor(nativePtr: Long) :
        Widget(nativePtr) {

    /**
     * Тип фильтра, соответствующего переключателю.
     */
    val filterType: FilterType
        get() = _filterType()

    /**
     * Текст переключателя, когда фильтр включён.
     */
    val checkedText: String
        get() = _checkedText()

    /**
     * Текст переключателя, когда фильтр выключен.
     */
    val uncheckedText: String
        get() = _uncheckedText()

    /**
     * Значения, соответствующие переключателю.
     */
    val values: List<String>
        get() = _values()

    /**
     * Состояние флага переключателя.
     */
    var isChecked: Boolean
        get() = _isChecked()
        set(value) = _setChecked(value)

    /**
     * Every Checkbox property goes to native code on each access. No field in this class holds the
     * values.
     */
    private external fun _checkedText(): String

    private external fun _filterType(): FilterType

    /**
     * The isChecked getter reads the state here each time, so it reflects the native side, not a
     * Kotlin copy.
     */
    private external fun _isChecked(): Boolean

    /**
     * The isChecked setter forwards here. The state decides whether checkedText or uncheckedText
     * describes the checkbox.
     */
    private external fun _setChecked(checked: Boolean)

    private external fun _uncheckedText(): String

    /**
     * Every read of values goes to native code again. Keep the list locally if it is read many
     * times.
     */
    private external fun _values(): List<String>

    companion object {
    }
}

/*
 * Native-backed checkable item: text, values and the checked flag are fetched by external calls on
 * every read, and assigning isChecked writes through to native code.
 */
package ru.alneria.sdk.directory

class SimpleCheckableItem(handle: Long) : CheckableItem(handle) {
    private external fun _text(): String
    val text: String
        get() = _text()

    private external fun _values(): List<String>
    val values: List<String>
        get() = _values()

    private external fun _isChecked(): Boolean
    private external fun _setChecked(checked: Boolean)
    var isChecked: Boolean
        get() = _isChecked()
        set(checked) = _setChecked(checked)

    companion object {}
}

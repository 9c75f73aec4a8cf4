/*
 * When an EditText gains focus, its filters are replaced by a single 20-character length limit,
 * and text of four or fewer characters is reset to "+".
 */
package ru.priridex.key.utils.listeners

import android.text.InputFilter
import android.view.View
import android.widget.EditText

/**
 * Кастомный обработчик для поля ввода телефона
 */
class OnPhoneEditTextFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (view is EditText) {
                val editText: EditText = view
                val maxLength = 20
                val FilterArray = arrayOfNulls<InputFilter>(1)
                FilterArray[0] = InputFilter.LengthFilter(maxLength)
                // Replaces any filters set earlier rather than adding to them.
                editText.filters = FilterArray
                // Example: "+7" becomes "+"; longer text is kept.
                if (editText.text.length <= 4) editText.setText("+")
            }
        }
    }
}

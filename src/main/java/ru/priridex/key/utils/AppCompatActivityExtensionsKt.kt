/*
 * Small UI helpers: one shows a short toast from an activity, and the other passes an EditText's
 * full text to a callback after each edit.
 */
@file:JvmName("AppCompatActivityExtensionsKt")

package ru.priridex.key.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable reaches the callback as the text "null", because Kotlin's toString
            // on a null receiver returns that string.
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

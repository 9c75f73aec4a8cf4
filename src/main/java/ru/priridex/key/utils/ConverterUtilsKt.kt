/*
 * Wraps each ";"-separated segment of a string in a styled HTML list item, inside one ul whose
 * color comes from getMainColorHexForFlavor.
 */
@file:JvmName("ConverterUtilsKt")

package ru.priridex.key.utils

import java.util.regex.Pattern

import ru.priridex.key.core.utils.getMainColorHexForFlavor

/**
 * Форматирование опций тарифа c ";" на новые строки
 */
fun String.convertToHtmlString(): String {
    return StringBuilder().apply {
        append("<ul style='color: " + getMainColorHexForFlavor("gmsChery") + "'>")
        // Pattern.split drops trailing empty segments, so "a;b;" gives two items, while an empty
        // string gives one empty item.
        Pattern.compile(";").split(this@convertToHtmlString).forEach {
            append("<li style='margin-left: -15';'padding-top: -16';'color: black';'padding-left: -15'><font size='2' color='black' face='Arial'>$it</li>")
        }
        append("</ul>")
    }.toString()
}

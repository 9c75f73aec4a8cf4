package ru.priridex.key.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for the parts of a name (Ф.И.О.): lets through Latin and Cyrillic letters (Ё and ё
 * too), whitespace and hyphens, and drops every other character typed or pasted.
 */
class FioInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder(end - start)
        for (i in start until end) {
            if (isAllowed(source[i])) kept.append(source[i])
        }
        // null keeps the input as it came
        return if (kept.length == end - start) null else kept
    }

    companion object {

        private fun isAllowed(c: Char): Boolean =
            c in 'A'..'Z' || c in 'a'..'z' ||
                c in '\u0410'..'\u044f' || c == '\u0401' || c == '\u0451' ||
                c == '-' || c.isWhitespace()

        /**
         * The name as it is checked and saved: without whitespace at the ends, and with each run of
         * whitespace inside made one space ("  Анна   Мария " gives "Анна Мария").
         */
        @JvmStatic
        fun trim(name: String): String = name.trim().replace(Regex("\\s+"), " ")
    }
}

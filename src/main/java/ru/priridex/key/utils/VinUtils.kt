package ru.priridex.key.utils

/**
 * Character rules of the VIN and of the alarm label's type code, checked as the user types.
 */
class VinUtils {

    companion object {

        /**
         * A VIN (ISO 3779) has Latin letters and digits, but never I, O or Q, which read like 1
         * and 0.
         */
        private fun isVinSymbol(c: Char): Boolean =
            isTypeCodeSymbol(c) && c !in "IOQioq"

        /**
         * A type code has Latin letters and digits.
         */
        private fun isTypeCodeSymbol(c: Char): Boolean =
            c in '0'..'9' || c in 'A'..'Z' || c in 'a'..'z'

        private fun isAllowed(c: Char, isVin: Boolean) =
            if (isVin) isVinSymbol(c) else isTypeCodeSymbol(c)

        /**
         * True when every character fits the VIN rules ([isVin]) or the type code rules.
         */
        fun correctSymbols(text: CharSequence, isVin: Boolean): Boolean =
            text.all { isAllowed(it, isVin) }

        /**
         * The text less the characters that do not fit the rules.
         */
        fun removeWrongCharacters(text: CharSequence, isVin: Boolean): String =
            text.filter { isAllowed(it, isVin) }.toString()
    }
}

package ru.alneria.sdk.map

/**
 * Copyrights alignment place options.
 * @property value option value.
 */
enum class CopyrightInsetsSide(val value: Int) {
    /**
     * Align Copyrights to the left.
     */
    LEFT(1 shl 0),

    /**
     * Align Copyrights to the top.
     */
    TOP(1 shl 1),

    /**
     * Align Copyrights to the right.
     */
    RIGHT(1 shl 2),

    /**
     * Align Copyrights to the bottom.
     */
    BOTTOM(1 shl 3);

    /**
     * The values are distinct bits, so options combine with bitwise or.
     */
    companion object {
        /**
         * @return int representation of all available alignment options.
         */
        fun all(): Int {
            // 1 or 2 or 4 or 8 gives 15, all four sides at once.
            return LEFT.value or TOP.value or RIGHT.value or BOTTOM.value
        }
    }
}

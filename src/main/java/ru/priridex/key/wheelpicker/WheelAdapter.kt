package ru.priridex.key.wheelpicker

/**
 * Gives a [WheelPicker] the text of each position.
 */
interface WheelAdapter {

    /**
     * The text shown at this position.
     */
    fun getValue(position: Int): String

    /**
     * The position of this text, or -1 when the wheel has no such item.
     */
    fun getPosition(vale: String): Int

    /**
     * The widest text the wheel shows; the wheel's width is measured on it.
     */
    fun getTextWithMaximumLength(): String
}

package ru.alneria.sdk.directory

/**
 * Тип форматирования
 */
enum class FormattingType(val value: Int) {
    /**
     * Короткая строка
     */
    SHORT(0),

    /**
     * Полная строка
     */
    FULL(1);

    /**
     * Empty companion for extensions. The value is the integer code of each constant.
     */
    companion object
}

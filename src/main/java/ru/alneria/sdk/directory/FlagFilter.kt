package ru.alneria.sdk.directory

/**
 * Флаговый фильтр. (напр. вай фай, безналичный расчет)
 */
data class FlagFilter(
    /**
     * Внутреннее имя фильтра
     */
    val tagName: String,

    /**
     * Локализованное заголовок для отбражения на экране
     */
    val displayName: String,

    /**
     * Значение фильтра
     */
    val flagValue: Boolean?,
) {
    /**
     * Empty companion for extensions. A null flag value is a third state besides true and false.
     */
    companion object
}

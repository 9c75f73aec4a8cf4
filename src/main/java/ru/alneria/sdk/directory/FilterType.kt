package ru.alneria.sdk.directory

/**
 * Тип фильтра
 */
enum class FilterType(val value: Int) {
    /**
     * Способ сортировки
     */
    SORT(0),

    /**
     * Фильтр
     */
    FILTER(1);

    /**
     * Empty companion for extensions. The value is the integer code of each constant.
     */
    companion object
}

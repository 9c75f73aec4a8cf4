package ru.alneria.sdk.directory

/**
 * Типы переключателей [CheckableItem].
 */
enum class CheckableItemType(val value: Int) {
    /**
     * Одиночный переключатель.
     */
    SIMPLE(0),

    /**
     * Группа переключателей.
     */
    GROUP(1);

    /**
     * Each constant carries a fixed numeric code in value. Do not renumber the existing codes.
     */
    companion object {
    }
}

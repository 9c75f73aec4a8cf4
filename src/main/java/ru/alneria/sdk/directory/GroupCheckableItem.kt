package ru.alneria.sdk.directory

/**
 * Группировка данных для чекбокса с двумя значениями
 */
class GroupCheckableItem(nativePtr: Long) : CheckableItem(nativePtr) {
    /**
     * Данные
     */
    val items: List<CheckableGroupedItem>
        get() = _items()

    /**
     * Native call on every read of items, so the list is not cached on the Kotlin side.
     */
    private external fun _items(): List<CheckableGroupedItem>

    /**
     * Empty companion, present so extensions can be attached.
     */
    companion object
}

/*
 * A Widget exposing a list of toggles; each read of items asks native code for the list again.
 */
package ru.alneria.sdk.directory

/**
 * Группа переключателей.
 */
class CheckableItemsGroup internal constructor(nativePtr: Long) :
        Widget(nativePtr) {

    /**
     * Список переключателей.
     */
    val items: List<CheckableItem>
        get() = _items()

    private external fun _items(): List<CheckableItem>

    companion object {
    }
}

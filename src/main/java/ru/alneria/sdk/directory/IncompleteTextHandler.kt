package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Обертка для передачи текста запроса, для которого не получен список объектов
 */
class IncompleteTextHandler(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Текст запроса, для которого список объектов не был получен. Приводит к ограничению радиуса поиска запросов пользователя
     */
    val queryText: String
        get() = _queryText()

    /**
     * Native call each time queryText is read, and the result is not cached.
     */
    private external fun _queryText(): String

    /**
     * Empty companion, present so extensions can be attached.
     */
    companion object
}

package ru.alneria.sdk.directory

import ru.alneria.sdk.Context
import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject

/**
 * Класс реализует функциональность поиска и посказок. Для получения объекта рекомендуется
 * пользоваться фабричными методами [createOfflineManager], [createOnlineManager] и [createSmartManager].
 */
class SearchManager internal constructor(nativePtr: Long) :
    NativeObject(nativePtr) {
    /**
     * Асинхронно проверяет запрос [query] на соответсвие объектам в Directory и возвращает найденные результаты.
     *
     * @param query запрос
     */
    external fun search(query: SearchQuery): Future<SearchResult>

    /**
     * Асинхронно проверяет запрос [query] на соответсвие объектам и возвращает имена объектов, совпадающих
     * с запросом.
     *
     * @param query запрос
     */
    external fun suggest(query: SuggestQuery): Future<SuggestResult>

    /**
     * Асинхронно возвращает объект по id [id].
     *
     * @param id id объекта
     */
    external fun searchById(id: String): Future<DirectoryObject?>

    /**
     * Асинхронно возвращает объект по [objectId] DgisObjectId.
     *
     * @param objectId DgisObjectId объекта
     */
    external fun searchByDirectoryObjectId(objectId: DgisObjectId): Future<DirectoryObject?>

    /**
     * Every factory takes the SDK Context, not the Android one; the choice decides whether search
     * runs offline, online or combines both.
     */
    companion object {
        /**
         * Создает оффлайн реализацию поиска
         */
        @JvmStatic
        external fun createOfflineManager(context: Context): SearchManager

        /**
         * Создает онлайн реализацию поиска
         */
        @JvmStatic
        external fun createOnlineManager(context: Context): SearchManager

        /**
         * Создает оффлайн/онлайн реализацию поиска
         */
        @JvmStatic
        external fun createSmartManager(context: Context): SearchManager
    }
}

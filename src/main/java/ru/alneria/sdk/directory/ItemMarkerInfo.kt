package ru.alneria.sdk.directory

import ru.alneria.sdk.DgisObjectId
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Данные маркера
 */
class ItemMarkerInfo(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Id объекта, для которого создан маркер с учетом офсета для тап - зоны
     */
    val objectId: DgisObjectId
        get() = _objectId()

    /**
     * Геопозиция объекта, к которой привязан маркер
     */
    val geoPoint: GeoPointWithElevation
        get() = _geoPoint()

    /**
     * Данные об этаже объекта, к которому привязан маркер
     */
    val floorInfo: FloorInfo
        get() = _floorInfo()

    /**
     * Заголовок карточки объекта, с учетом обрезки по лимиту, заданному в конфигурации маркеров карты и многоточия для сокращенного названия
     */
    val title: String
        get() = _title()

    /**
     * Each of these getters calls into native code on every read, so values are not cached here
     * and repeated access repeats the call.
     */
    private external fun _floorInfo(): FloorInfo
    private external fun _geoPoint(): GeoPointWithElevation
    private external fun _objectId(): DgisObjectId
    private external fun _title(): String

    /**
     * Empty companion, present so extensions can be attached.
     */
    companion object
}

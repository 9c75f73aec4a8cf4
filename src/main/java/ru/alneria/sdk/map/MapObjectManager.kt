package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

/**
 * Объект, для управления объектами MapObject и SimpleMapObject,
 * а также их визуальное представление.
 */
class MapObjectManager internal constructor(ptr: Long) : NativeObject(ptr) {


    /**
     * Hides or shows all objects of this manager together without removing them.
     */
    var isVisible: Boolean
        get() = _isVisible()

        set(value) {
            _setVisible(value)
        }

    /**
     * Создание [MapObjectManager] объекта для карты [Map] с опциональным фильтром [layerId] Layer
     *
     * @param map Карта
     * @param layerId Layer id
     */
    constructor(map: Map, layerId: String? = null) :
        this(_constructor(map, layerId))

    private external fun _isVisible(): Boolean

    private external fun _setVisible(visible: Boolean)

    /**
     * Добавление одного объекта [item] на карту.
     *
     * @param item Добавляемый объект.
     */
    external fun addObject(item: SimpleMapObject)

    /**
     * Добавление объектов [objects] на карту.
     *
     * @param objects Список добавляемых объектов
     */
    external fun addObjects(objects: List<SimpleMapObject>)

    /**
     * Получение актуального набора объектов [MapObject], на [position] позиции камеры [CameraPosition].
     */
    external fun clusteringObjects(position: CameraPosition): List<MapObject>

    /**
     * Удаление всех объектов.
     */
    external fun removeAll()

    /**
     * Удаление объектов [objectsToRemove] и добавление [objectsToAdd] на карту.
     *
     * @param objectsToRemove Удаляемые объекты.
     * @param objectsToAdd Добавляемые объекты.
     */
    external fun removeAndAddObjects(
        objectsToRemove: List<SimpleMapObject>,
        objectsToAdd: List<SimpleMapObject>
    )

    /**
     * Удаление одного объекта [item] с карты.
     *
     * @param item Объект удаляемый объект.
     */
    external fun removeObject(item: SimpleMapObject)

    /**
     * Удаление объектов [objects] с карты.
     *
     * @param objects Список удаляемых объектов.
     */
    external fun removeObjects(objects: List<SimpleMapObject>)

    /**
     * Factories returning managers built by native code.
     */
    companion object {
        @JvmStatic
        private external fun `_constructor`(map: Map, layerId: String?): Long

        // minZoom defaults to zoom 0, so clustering applies from the widest view up to maxZoom.
        @JvmStatic
        public external fun withClustering(
            map: Map,
            logicalPixel: LogicalPixel,
            maxZoom: Zoom,
            clusterRenderer: SimpleClusterRenderer,
            minZoom: Zoom = Zoom(0.0f),
            layerId: String? = null
        ): MapObjectManager

        // Same zoom range rules as clustering, but without a cluster renderer.
        @JvmStatic
        public external fun withGeneralization(
            map: Map,
            logicalPixel: LogicalPixel,
            maxZoom: Zoom,
            minZoom: Zoom = Zoom(0.0f),
            layerId: String? = null
        ): MapObjectManager
    }
}

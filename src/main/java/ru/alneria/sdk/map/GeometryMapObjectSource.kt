/*
 * A source of geometry map objects. It supports native add, remove and clear calls, plus one call
 * taking both a removal list and an addition list. The object list and source attributes are
 * fetched natively on each read.
 */
package ru.alneria.sdk.map

class GeometryMapObjectSource(nativePtr: Long) : Source(nativePtr) {

    external fun addObject(item: GeometryMapObject)
    external fun addObjects(objects: List<GeometryMapObject>)
    external fun clear()
    /**
     * Takes a camera position and returns plain MapObjects, not GeometryMapObjects.
     */
    external fun clusteringObjects(position: CameraPosition): List<MapObject>
    external fun removeAndAddObjects(objectsToRemove: List<GeometryMapObject>, objectsToAdd: List<GeometryMapObject>)
    external fun removeObject(item: GeometryMapObject)
    external fun removeObjects(objects: List<GeometryMapObject>)

    /**
     * Each read makes a fresh native call rather than returning a field kept in Kotlin.
     */
    val objects: List<GeometryMapObject>
        get() = _objects()

    val sourceAttributes: Attributes
        get() = _sourceAttributes()

    private external fun _objects(): List<GeometryMapObject>

    private external fun _sourceAttributes(): Attributes

    companion object
}

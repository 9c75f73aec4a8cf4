package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * This class represents a cluster that contains grouped objects.
 */
class ClusterObject(nativePtr: Long) : MapObject(nativePtr) {

    /**
     * Position of the cluster.
     */
    val position: GeoPointWithElevation
        get() = _position()

    /**
     * The number of objects in a cluster.
     */
    val objectCount: Int
        get() = _objectCount()

    /**
     * The list of objects that are stored in a cluster.
     */
    val objects: List<GeometryMapObject>
        get() = _objects()

    /**
     * The geometry object of the cluster.
     */
    val geometryObject: GeometryMapObject
        get() = _geometryObject()

    /**
     * Each accessor calls native code, so objectCount and objects.size are read separately and may
     * be compared only within one snapshot.
     */
    private external fun _geometryObject(): GeometryMapObject
    private external fun _objectCount(): Int
    private external fun _objects(): List<GeometryMapObject>
    private external fun _position(): GeoPointWithElevation

    companion object
}

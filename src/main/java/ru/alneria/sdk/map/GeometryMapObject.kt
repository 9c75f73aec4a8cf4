/*
 * A map object whose geometry, visibility and draggability are read and written through native
 * calls on every access, with no value cached on the Kotlin side. Each of those three also exposes
 * a StatefulChannel getter alongside the plain property. Bounds and object attributes are
 * read-only and likewise fetched natively each time.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.GeoRect
import ru.alneria.sdk.geometry.Geometry

class GeometryMapObject(nativePtr: Long) : MapObject(nativePtr) {

    val geometryChannel: StatefulChannel<Geometry>
        get() = _geometryChannel()

    /**
     * The setter only forwards to native code. The next read fetches the value back from native
     * state instead of returning the assigned object.
     */
    var geometry: Geometry
        get() = _geometry()
        set(value) = _setGeometry(value)

    val objectAttributes: Attributes
        get() = _objectAttributes()

    val isVisibleChannel: StatefulChannel<Boolean>
        get() = _isVisibleChannel()

    var isVisible: Boolean
        get() = _isVisible()
        set(value) = _setVisible(value)

    val isDraggableChannel: StatefulChannel<Boolean>
        get() = _isDraggableChannel()

    var isDraggable: Boolean
        get() = _isDraggable()
        set(value) = _setDraggable(value)

    /**
     * Computed by native code on each read, so Kotlin holds no stale copy after geometry is
     * changed.
     */
    val bounds: GeoRect
        get() = _bounds()

    private external fun _bounds(): GeoRect

    private external fun _geometry(): Geometry

    private external fun _geometryChannel(): StatefulChannel<Geometry>

    private external fun _isDraggable(): Boolean

    private external fun _isDraggableChannel(): StatefulChannel<Boolean>

    private external fun _isVisible(): Boolean

    private external fun _isVisibleChannel(): StatefulChannel<Boolean>

    private external fun _objectAttributes(): Attributes

    private external fun _setDraggable(draggable: Boolean)

    private external fun _setGeometry(geometry: Geometry)

    private external fun _setVisible(visible: Boolean)

    companion object
}

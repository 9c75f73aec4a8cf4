/*
 * Native-backed builder for GeometryMapObject. Each setter returns a GeometryMapObjectBuilder so
 * calls can chain, and createObject yields the finished object.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.geometry.Geometry

class GeometryMapObjectBuilder : NativeObject {
    /**
     * Creates the native builder first, then wraps the returned pointer through the pointer
     * constructor.
     */
    constructor() : this(_constructor())
    constructor(nativePtr: Long) : super(nativePtr)

    external fun createObject(): GeometryMapObject

    external fun setDraggable(draggable: Boolean): GeometryMapObjectBuilder

    external fun setGeometry(geometry: Geometry): GeometryMapObjectBuilder

    external fun setObjectAttribute(name: String, value: AttributeValue): GeometryMapObjectBuilder

    /**
     * Takes a whole name-to-value map in one call, while setObjectAttribute takes a single pair.
     */
    external fun setObjectAttributes(values: kotlin.collections.Map<String, AttributeValue>): GeometryMapObjectBuilder

    external fun setUserData(userData: Any?): GeometryMapObjectBuilder

    external fun setVisible(visible: Boolean): GeometryMapObjectBuilder

    companion object {
        @JvmStatic
        private external fun _constructor(): Long
    }
}

/*
 * Builder for a GeometryMapObjectSource, constructed against a Context. Objects and source
 * attributes are added through calls that return the builder for chaining, and createSource yields
 * the source.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.NativeObject

class GeometryMapObjectSourceBuilder : NativeObject {
    /**
     * Hands the context to native construction and wraps the returned pointer through the pointer
     * constructor.
     */
    constructor(context: Context) : this(_constructor(context))
    constructor(nativePtr: Long) : super(nativePtr)

    external fun addObject(item: GeometryMapObject): GeometryMapObjectSourceBuilder

    external fun addObjects(objects: List<GeometryMapObject>): GeometryMapObjectSourceBuilder

    external fun createSource(): GeometryMapObjectSource

    external fun setSourceAttribute(name: String, value: AttributeValue): GeometryMapObjectSourceBuilder

    /**
     * Takes a whole name-to-value map in one call, while setSourceAttribute takes a single pair.
     */
    external fun setSourceAttributes(values: kotlin.collections.Map<String, AttributeValue>): GeometryMapObjectSourceBuilder

    companion object {
        @JvmStatic
        private external fun _constructor(
                context: Context,
        ): Long
    }
}

/*
 * Base class for map objects whose visibility, z-index, level and bounds are read and written
 * through private external functions. Each access calls native code on the object behind
 * nativePtr, and SimpleClusterObject lists its members as this type.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.coordinates.GeoRect

open class SimpleMapObject internal constructor(
    nativePtr: Long,
) : MapObject(nativePtr) {

    companion object

    var isVisible
        get() = _isVisible()
        set(value) = _setVisible(value)

    var zIndex
        get() = _zIndex()
        set(value) = _setZIndex(value)

    var levelId
        get() = _levelId()
        set(value) = _setLevelId(value)

    /**
     * bounds has no setter and may be null, as may levelId.
     */
    val bounds
        get() = _bounds()

    private external fun _isVisible(): Boolean

    private external fun _setVisible(visible: Boolean)

    private external fun _zIndex(): ZIndex

    private external fun _setZIndex(zIndex: ZIndex)

    private external fun _levelId(): LevelId?

    private external fun _setLevelId(levelId: LevelId?)

    private external fun _bounds(): GeoRect?
}

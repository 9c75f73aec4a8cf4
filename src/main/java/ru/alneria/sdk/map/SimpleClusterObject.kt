/*
 * Exposes a map cluster as Kotlin properties backed by native code. Every getter and setter
 * forwards straight to a private external function on the object behind nativePtr, so nothing is
 * cached in Kotlin and each read returns whatever the native side holds at that moment. The
 * cluster's position, member count and member list are read-only, while its icon and text
 * appearance can be changed.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

class SimpleClusterObject internal constructor(
    nativePtr: Long,
) : MapObject(nativePtr) {

    companion object

    /**
     * Both position and objects are nullable by type, so callers must handle null.
     */
    val position: GeoPointWithElevation?
        get() = _position()

    val objectCount: Int
        get() = _objectCount()

    val objects: List<SimpleMapObject>?
        get() = _objects()

    /**
     * The icon has no matching getter here, so it can only be written from Kotlin.
     */
    external fun setIcon(icon: Image)

    /**
     * Each var's type is inferred from its private getter below; for example, anchor is Anchor and
     * iconMapDirection is MapDirection?.
     */
    var anchor
        get() = _anchor()
        set(value) = _setAnchor(value)

    var iconOpacity
        get() = _iconOpacity()
        set(value) = _setIconOpacity(value)

    var text
        get() = _text()
        set(value) = _setText(value)

    var textStyle
        get() = _textStyle()
        set(value) = _setTextStyle(value)

    var iconWidth
        get() = _iconWidth()
        set(value) = _setIconWidth(value)

    var iconMapDirection
        get() = _iconMapDirection()
        set(value) = _setIconMapDirection(value)

    var animatedAppearance
        get() = _animatedAppearance()
        set(value) = _setAnimatedAppearance(value)

    var zIndex
        get() = _zIndex()
        set(value) = _setZIndex(value)

    private external fun _anchor(): Anchor

    private external fun _setAnchor(anchor: Anchor)

    private external fun _position(): GeoPointWithElevation?

    private external fun _objectCount(): Int

    private external fun _objects(): List<SimpleMapObject>?

    private external fun _iconOpacity(): Opacity

    private external fun _setIconOpacity(opacity: Opacity)

    private external fun _text(): String

    private external fun _setText(text: String)

    private external fun _textStyle(): TextStyle

    private external fun _setTextStyle(style: TextStyle)

    private external fun _iconWidth(): LogicalPixel

    private external fun _setIconWidth(width: LogicalPixel)

    /**
     * The direction is nullable both when read and when set, so null can be assigned as well as
     * returned.
     */
    private external fun _iconMapDirection(): MapDirection?

    private external fun _setIconMapDirection(direction: MapDirection?)

    private external fun _animatedAppearance(): Boolean

    private external fun _setAnimatedAppearance(value: Boolean)

    private external fun _zIndex(): ZIndex

    private external fun _setZIndex(zIndex: ZIndex)
}

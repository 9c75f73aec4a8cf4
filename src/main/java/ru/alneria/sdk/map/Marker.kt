/*
 * Wraps a native marker object. The constructor turns MarkerOptions into a native pointer for
 * SimpleMapObject, and each property reads and writes through its own pair of external calls. No
 * value is cached on the Kotlin side, so every get returns the current native state, including
 * changes made elsewhere, such as by dragging.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Маркер на карте.
 */
class Marker(nativePtr: Long) : SimpleMapObject(nativePtr) {

    /**
     * Создание маркера с указанными параметрами.
     *
     * @param options Опции создания маркера.
     */
    constructor(options: MarkerOptions) : this(_constructor(options))

    /**
     * The constructor runs _constructor first and passes the returned Long up to SimpleMapObject,
     * so the options are used only at creation.
     */
    companion object {
        @JvmStatic
        private external fun _constructor(
            options: MarkerOptions
        ): Long
    }

    /**
     * Позиция маркера.
     */
    var position: GeoPointWithElevation
        get() = _position()
        set(value) {
            // Each set goes straight to native code with no change check, so setting the same
            // value twice makes two native calls.
            _setPosition(value)
        }
    private external fun _position(): GeoPointWithElevation
    private external fun _setPosition(position: GeoPointWithElevation)

    /**
     * Иконка маркера.
     */
    var icon: Image?
        get() = _icon()
        set(value) {
            // Null may be set to clear the icon, though the native getter is declared to return an
            // Image.
            _setIcon(value)
        }
    private external fun _icon(): Image
    private external fun _setIcon(icon: Image?)

    /**
     * Привязка иконки маркера.
     */
    var anchor: Anchor
        get() = _anchor()
        set(value) {
            _setAnchor(value)
        }
    private external fun _anchor(): Anchor
    private external fun _setAnchor(anchor: Anchor)

    /**
     * Прозрачность иконки маркера.
     */
    var iconOpacity: Opacity
        get() = _iconOpacity()
        set(value) {
            _setIconOpacity(value)
        }
    private external fun _iconOpacity(): Opacity
    private external fun _setIconOpacity(opacity: Opacity)

    /**
     * Текст маркера.
     */
    var text: String
        get() = _text()
        set(value) {
            _setText(value)
        }
    private external fun _text(): String
    private external fun _setText(text: String)

    /**
     * Стиль текста маркера.
     */
    var textStyle: TextStyle
        get() = _textStyle()
        set(value) {
            _setTextStyle(value)
        }
    private external fun _textStyle(): TextStyle
    private external fun _setTextStyle(style: TextStyle)

    /**
     * Признак возможности перемещения маркера.
     */
    var isDraggable: Boolean
        get() = _isDraggable()
        set(value) {
            // The flag only marks the marker as draggable. The drag itself is handled outside this
            // class.
            _setDraggable(value)
        }

    private external fun _isDraggable(): Boolean

    private external fun _setDraggable(draggable: Boolean)

    /**
     * Ширина иконки маркера в логических пикселях.
     */
    var iconWidth: LogicalPixel
        get() = _iconWidth()
        set(value) {
            // The width is given in LogicalPixel units, not device pixels.
            _setIconWidth(value)
        }
    private external fun _iconWidth(): LogicalPixel
    private external fun _setIconWidth(value: LogicalPixel)

    /**
     * Ориентация иконки относительно направления карты.
     */
    var iconMapDirection: MapDirection?
        get() = _iconMapDirection()
        set(value) {
            // Null passes through as is, both when reading and when writing.
            _setIconMapDirection(value)
        }
    private external fun _iconMapDirection(): MapDirection?
    private external fun _setIconMapDirection(direction: MapDirection?)

    /**
     * Признак анимации появления/исчезновения маркера.
     * `true` - анимация воспроизводится.
     * `false` - анимация отсутствует.
     */
    var animatedAppearance: Boolean
        get() = _animatedAppearance()
        set(value) {
            // Stored natively, so a change affects appearances and disappearances that happen
            // after it.
            _setAnimatedAppearance(value)
        }
    private external fun _animatedAppearance(): Boolean

    private external fun _setAnimatedAppearance(animatedAppearance: Boolean)

    /**
     * Тип анимации иконки маркера.
     *
     * @see AnimationMode
     */
    var iconAnimationMode: AnimationMode
        get() = _iconAnimationMode()
        set(value) {
            // The value is one of the AnimationMode constants and is passed to native code without
            // conversion.
            _setIconAnimationMode(value)
        }

    private external fun _iconAnimationMode(): AnimationMode

    private external fun _setIconAnimationMode(iconAnimationMode: AnimationMode)
}

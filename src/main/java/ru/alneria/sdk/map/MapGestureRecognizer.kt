/*
 * Wraps a native gesture recognizer created for a given Map. Touch points are fed in through
 * addTouchPoint and processTouchEvent, and recognized drags, taps and long touches are published
 * through channels. Each channel property, and gestureManager, calls native code on every read
 * instead of caching a value.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Channel
import ru.alneria.sdk.NativeObject

/**
 * Распознаватель жестов по карте. Предназначен для использования совместно с классом [Map].
 */
class MapGestureRecognizer internal constructor(
    ptr: Long
) : NativeObject(ptr) {
    external fun processTouchEvent(timestamp: Long): Boolean
    external fun onDevicePpiChanged(devicePpi: DevicePpi)
    external fun addTouchPoint(id: Int, state: Int, x: Float, y: Float)
    external fun cancel()

    val dragBegin: Channel<DragBeginData>
        get() = _dragBegin()

    val dragEnd: Channel<Unit>
        get() = _dragEnd()

    val dragMove: Channel<ScreenPoint>
        get() = _dragMove()

    val tap: Channel<ScreenPoint>
        get() = _tap()

    val longTouch: Channel<ScreenPoint>
        get() = _longTouch()

    val gestureManager: GestureManager
        get() = _gestureManager()

    private external fun _dragBegin(): Channel<DragBeginData>

    private external fun _dragEnd(): Channel<Unit>

    private external fun _dragMove(): Channel<ScreenPoint>

    private external fun _tap(): Channel<ScreenPoint>

    private external fun _longTouch(): Channel<ScreenPoint>

    private external fun _gestureManager(): GestureManager

    /**
     * Gets the native pointer from _constructor before NativeObject receives it.
     */
    constructor(map: Map) : this(_constructor(map))

    companion object {
        @JvmStatic
        private external fun _constructor(map: Map): Long
    }
}

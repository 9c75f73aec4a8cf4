/*
 * Sorts each pointer of a MotionEvent into pressed, moved or released, using the event's action
 * and action index.
 */
package ru.alneria.sdk.map

import android.view.MotionEvent

/**
 * State of one pointer in a touch event; sent to the gesture recognizer by ordinal.
 */
internal enum class TouchPointState {
    PRESSED,
    MOVED,
    RELEASED,
}

/**
 * The pointer that the event's action is about was pressed or released; every other pointer
 * still on screen counts as moved.
 */
internal fun getTouchPointState(event: MotionEvent, pointerIndex: Int): TouchPointState {
    // Only the pointer at actionIndex changed state; with ACTION_POINTER_DOWN at index 1 and two
    // pointers down, pointer 0 is MOVED and pointer 1 is PRESSED.
    if (pointerIndex != event.actionIndex) {
        return TouchPointState.MOVED
    }
    // ACTION_MOVE, ACTION_CANCEL and any other action count as MOVED even for the action's own
    // pointer.
    return when (event.actionMasked) {
        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> TouchPointState.PRESSED
        MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> TouchPointState.RELEASED
        else -> TouchPointState.MOVED
    }
}

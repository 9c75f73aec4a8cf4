package ru.alneria.sdk.map

/*
 * Состояние камеры в отношении следования за какой-либо целью.
 */
enum class CameraFollowState(val value: Int) {
    /*
     * Камера не следует ни за какой позицией.
     */
    OFF(0),
    /*
     * Камера следует за позицией.
     */
    FOLLOW_POSITION(1),
    /*
     * Камера следует за позицией и направлением.
     */
    FOLLOW_DIRECTION(2);

    /**
     * FOLLOW_DIRECTION is the only state that follows direction as well as position.
     */
    companion object
}

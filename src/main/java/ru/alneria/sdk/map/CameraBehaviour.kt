package ru.alneria.sdk.map

/**
 * position is nullable and has no default, so callers must state whether the camera follows.
 */
data class CameraBehaviour internal constructor(
    /*
     * Поведение камеры в отношении позиции.
     * Если null, камера не следует за позицией.
     */
    val position: FollowPosition?,
    /*
     * Поведение камеры в отношении наклона.
     */
    val tilt: FollowTilt = FollowTilt.OFF
) {
    /**
     * tilt defaults to FollowTilt.OFF when only position is given.
     */
    companion object
}

package ru.alneria.sdk.map

/*
 * Положение точки позиции камеры.
 */
data class CameraPositionPoint internal constructor(
    /*
     * Координата по горизонтали.
     */
    val x: Float = 0.5f,
    /*
     * Координата по вертикали.
     */
    val y: Float = 0.5f
) {
    /**
     * Both coordinates default to 0.5 when omitted.
     */
    companion object
}

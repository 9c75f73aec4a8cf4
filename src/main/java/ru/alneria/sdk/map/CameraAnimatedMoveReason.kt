package ru.alneria.sdk.map

/*
 * Причина анимированного перемещения камеры.
 */
enum class CameraAnimatedMoveReason(val value: Int) {
    /**
     * Codes are given explicitly, so reordering entries does not change value.
     */
    APPLICATION(0),
    EVENT(1),
    INTERNAL(2);

    companion object
}

package ru.alneria.sdk.map

/*
 * Описывает состояние камеры.
 */
enum class CameraState(val value: Int) {
    /*
     * Камера занята.
     */
    BUSY(0),
    /*
     * Камера находится в полёте.
     */
    FLY(1),
    /*
     * В этом состоянии камера свободна.
     */
    FREE(2);

    /**
     * Codes run from 0 to 2 in the order BUSY, FLY, FREE.
     */
    companion object
}

package ru.alneria.sdk.map

/**
 * Вектор сдвига в пикселях экрана
 *
 * @property dx Сдвиг по оси X
 * @property dy Сдвиг по оси Y
 */
data class ScreenShift(
    val dx: Float = 0f,
    val dy: Float = 0f,
) {

    /**
     * Both components default to 0f, so ScreenShift() moves nothing.
     */
    companion object
}

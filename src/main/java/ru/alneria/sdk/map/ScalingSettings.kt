package ru.alneria.sdk.map

/**
 * Настройки скейлинга изображения иконки маркера
 *
 * @property scaleRatioThreshold Пороговое значение уровня масштабирования,
 * при котором изображение потребуется дополнительно промасштабировать.
 * @property scaleRatioThresholdInRotation То же что и scaleRatio --- но для поворота карты.
 */
data class ScalingSettings(
    val scaleRatioThreshold: Float,
    val scaleRatioThresholdInRotation: Float,
) {

    /**
     * The empty companion object gives callers a place to hang extension functions, such as
     * factories, on the type.
     */
    companion object
}

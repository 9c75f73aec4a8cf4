package ru.alneria.sdk.map

/**
 * Параметры поворота карты.
 *
 * @property angleDiffDeg Если разность углов поворотов карты и провернутого
 * булавкой меньше этого порога в градусах, то поворота карты относительно хвоста
 * не происходит. Модуль этого параметра не может быть больше `180`.
 * @property distanceDiffMm Если расстояние между проекциями положения булавки и основания
 * меньше этого порога в миллиметрах, то поворот карты не происходит, даже если разница углов
 * превышает порог [angleDiffDeg].
 * @property angleDiffInScalingDeg Аналог [angleDiffDeg], но для поворота при изменении масштаба.
 * @property distanceDiffInScalingMm Аналог [distanceDiffMm], но для поворота при изменении масштаба.
 */
public data class RotationSettings(
    public val angleDiffDeg: Float,
    public val distanceDiffMm: Float,
    public val angleDiffInScalingDeg: Float,
    public val distanceDiffInScalingMm: Float
) {
    /**
     * The empty companion object lets extension functions be attached to the class from outside
     * the file.
     */
    public companion object
}

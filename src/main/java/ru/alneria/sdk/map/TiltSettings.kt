package ru.alneria.sdk.map

/**
 * Параметры жеста наклона карты
 */
data class TiltSettings(
    /**
     * Количество мм на один градус наклона
     * */
    val lenOnDegreeMm: Float,
    /**
     * Максимальный горизонтальный свайп для наклона в градусах
     * */
    val horizontalSwerveDeg: Float,
    /**
     * Максимальный вертикальный свайп для наклона в градусах
     * */
    val verticalSwerveDeg: Float,
    /**
     * Точность свайп-распознавателя в мм
     * */
    val thresholdMm: Float,
    /**
     * Максимальное отклонение от параллельности в градусах
     * */
    val maxParallelsDeviationDeg: Float,
) {
    /**
     * Empty companion object, kept so extensions can target TiltSettings.
     */
    companion object
}

package ru.alneria.sdk.map

/**
 * Стиль текста, используемого на карте.
 */
data class TextStyle(
    /**
     * размер текста
     */
    val fontSize: LogicalPixel = LogicalPixel(8.0f),
    /**
     * цвет текста
     */
    val color: Color = Color(),
    /**
     * ширина обводки
     */
    val strokeWidth: LogicalPixel = LogicalPixel(0.35f),
    /**
     * цвет обводки
     */
    val strokeColor: Color = Color(0xFFFFFFFF.toInt()),
    /**
     * положение текста
     */
    val textPlacement: TextPlacement = TextPlacement.BOTTOM_CENTER,
    /**
     * смещение текста
     */
    val textOffset: LogicalPixel = LogicalPixel(0.0f),
    /**
     * Имя шрифта текста (опционально).
     */
    val fontName: String? = null,
) {
    /**
     * The companion object is empty so extension functions can be attached to TextStyle itself;
     * the default stroke colour 0xFFFFFFFF.toInt() becomes a negative Int.
     */
    companion object
}

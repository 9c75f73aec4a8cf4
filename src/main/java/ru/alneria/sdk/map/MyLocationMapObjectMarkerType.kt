package ru.alneria.sdk.map

/**
 * Тип маркера для отображения информации о текущем местоположении.
 * Например, можно использовать 3D модель за счет маркера MODEL
 * или задать пользовательский SVG-маркер с помощью значения SVG_ICON
 **/
enum class MyLocationMapObjectMarkerType(val value: Int) {
    /**
     * The numeric value is passed to native code, so the numbers must stay fixed when entries are
     * added or reordered.
     */
    MODEL(0),
    SVG_ICON(1);

    companion object {
    }
}

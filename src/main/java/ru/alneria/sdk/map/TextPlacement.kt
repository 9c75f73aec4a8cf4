package ru.alneria.sdk.map

/**
 * Позиция надписи относительно иконки.
 *
 * @property NO_LABEL Не отображать на карте.
 * @property BOTTOM_CENTER Центр нижней границы иконки.
 * @property BOTTOM_RIGHT Правый нижний угол иконки.
 * @property BOTTOM_LEFT Левый нижний угол иконки.
 * @property CIRCLE_BOTTOM_RIGHT Низ иконки при движении по кругу часовой стрелки. Например, в случае часов, это 5-6.
 * @property RIGHT_BOTTOM Правая граница иконки при движении часовой стрелки снизу вверх. Например, в случае часов, это 6-9.
 * @property RIGHT_CENTER Правый угол иконки.
 * @property RIGHT_TOP Правая граница иконки при движении против часовой стрелки. Например, в случае часов, это 12-9.
 * @property CIRCLE_TOP_RIGHT Верх иконки при движении по кругу часовой стрелке. Например, в случае часов, это 12-1.
 * @property TOP_CENTER Центр верхней границы иконки.
 * @property TOP_RIGHT Правый верхний угол иконки.
 * @property TOP_LEFT Левый верхний угол иконки.
 * @property CIRCLE_TOP_LEFT Верх иконки при движении против часовой стрелки. Например, в случае часов, это 12-11.
 * @property LEFT_TOP Левая граница иконки при движении против часовой стрелки. Например, в случае часов, это 9-12.
 * @property LEFT_CENTER Левый угол иконки.
 * @property LEFT_BOTTOM Левая граница иконки при движении часовой стрелки снизу вверх. Например, в случае часов, это 9-6.
 * @property CIRCLE_BOTTOM_LEFT Низ иконки при движении против часовой стрелки. Например, в случае часов, это 7-6.
 * @property CENTER_CENTER В центре иконки.
 */
enum class TextPlacement(val value: Int) {
    /**
     * Zero means the label is not drawn at all.
     */
    NO_LABEL(0),
    BOTTOM_CENTER(1),
    BOTTOM_RIGHT(2),
    BOTTOM_LEFT(3),
    CIRCLE_BOTTOM_RIGHT(4),
    RIGHT_BOTTOM(5),
    RIGHT_CENTER(6),
    RIGHT_TOP(7),
    CIRCLE_TOP_RIGHT(8),
    TOP_CENTER(9),
    TOP_RIGHT(10),
    TOP_LEFT(11),
    CIRCLE_TOP_LEFT(12),
    LEFT_TOP(13),
    LEFT_CENTER(14),
    LEFT_BOTTOM(15),
    CIRCLE_BOTTOM_LEFT(16),
    /**
     * The only placement centred on the icon itself rather than on an edge or corner.
     */
    CENTER_CENTER(17);

    companion object
}

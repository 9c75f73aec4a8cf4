package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Вид на [RouteAttributeGroup] для вывода [BriefRoadEvent] на участках маршрута.
 * Экземпляр создается самим SDK и доступен только на время жизни маршрута.
 */
class RoadEventRouteAttribute(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * The empty companion object is there so that extension functions can be attached to the class
     * itself; removing it breaks any such extensions.
     */
    companion object;

    /**
     * Количество элементов.
     * Представление находится в том же состоянии, если изменение не было внесено в [RouteAttributeGroup].
     */
    val size
        get() = _size()

    /**
     * Пустое ли представление.
     * Представление находится в том же состоянии, если изменение не было внесено в [RouteAttributeGroup].
     */
    val isEmpty
        get() = _isEmpty()

    /**
     * Первый элемент представления.
     * Значение запрашивается из ядра.
     */
    val first
        get() = _first()

    /**
     * Последний элемент представления.
     * Значение запрашивается из ядра.
     */
    val last
        get() = _last()

    /**
     * Элементы группы, на которые отображается это представление.
     * Значение запрашивается из ядра.
     */
    val entries
        get() = _entries()

    /**
     * Элементы группы, на которые отображается это представление в границах [begin] и [end].
     * Ядро возвращает все пересекающиеся элементы.
     * Значение запрашивается из ядра.
     *
     * @param begin левая граница для элементов.
     * @param end правая граница для элементов.
     *
     * @return все элементы в границах [begin] и [end].
     */
    external fun entries(begin: RoutePoint, end: RoutePoint): List<RoadEventRouteEntry>

    /**
     * Найти ближайший элемент справа от [point].
     * Значение запрашивается из ядра.
     *
     * @param point точка на маршруте для поиска.
     * @return ближайший элемент справа от [point].
     */
    external fun findNearForward(point: RoutePoint): RoadEventRouteEntry?

    /**
     * Найти ближайший элемент слева от [point].
     * Значение запрашивается из ядра.
     *
     * @param point точка на маршруте для поиска.
     * @return ближайший элемент слева от [point].
     */
    external fun findNearBackward(point: RoutePoint): RoadEventRouteEntry?

    private external fun _size(): Long
    /**
     * Each getter above calls straight into native code on every access, so reading size twice can
     * give different results if the attribute group changed in between.
     */
    private external fun _isEmpty(): Boolean
    /**
     * Returns null when the view is empty, which is why first and last are nullable even though
     * entries is a non-null list.
     */
    private external fun _first(): RoadEventRouteEntry?
    private external fun _last(): RoadEventRouteEntry?
    private external fun _entries(): List<RoadEventRouteEntry>
}

package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Атрибут с информацией о препятствиях по пути маршрута.
 */
public class ObstacleInfoRouteAttribute internal constructor(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Получает количество меток на атрибуте.
     */
    public val size: Long
        get() = _size()

    /**
     * Проверяет, есть ли метки на атрибуте.
     */
    public val isEmpty: Boolean
        get() = _isEmpty()

    /**
     * Возвращает первую метку на атрибуте.
     */
    public val first: ObstacleInfoRouteEntry
        get() = _first()

    /**
     * Возвращает последнюю метку на атрибуте.
     */
    public val last: ObstacleInfoRouteEntry
        get() = _last()

    /**
     * Список всех меток на атрибуте.
     */
    public val entries: List<ObstacleInfoRouteEntry>
        get() = _entries()

    /**
     * Each public getter calls its native counterpart on every read, so results are not cached
     * between reads.
     */
    private external fun _size(): Long

    private external fun _isEmpty(): Boolean

    /**
     * The shown code has no empty check before this call, so callers can test isEmpty first.
     */
    private external fun _first(): ObstacleInfoRouteEntry

    private external fun _last(): ObstacleInfoRouteEntry

    /**
     * Each read of the entries property builds its list through a native call, so repeated reads
     * can cost the same each time.
     */
    private external fun _entries(): List<ObstacleInfoRouteEntry>

    /**
     * Возвращает список меток на атрибуте между двумя точками маршрута.
     *
     * @param begin - нижняя граница диапазона.
     * @param end - верхняя граница диапазона.
     * @return Список меток на атрибуте.
     */
    public external fun entries(begin: RoutePoint, end: RoutePoint): List<ObstacleInfoRouteEntry>

    /**
     * Находит метку на атрибуте, ближайшую к указанной сзади.
     *
     * @param point - путевая точка.
     * @return Метка на атрибуте.
     */
    public external fun findNearBackward(point: RoutePoint): ObstacleInfoRouteEntry

    /**
     * Находит метку на атрибуте, ближайшую к указанной спереди.
     *
     * @param point - путевая точка.
     * @return Метка на атрибуте.
     */
    public external fun findNearForward(point: RoutePoint): ObstacleInfoRouteEntry

    /**
     * The empty companion object lets other code in the module attach extension members to the
     * class.
     */
    internal companion object
}

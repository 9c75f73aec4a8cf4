package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Атрибут с информацией о протяжённых препятствиях по пути маршрута.
 */
public class ObstacleInfoRouteLongAttribute internal constructor(nativePtr: Long) :
	NativeObject(nativePtr) {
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
	public val first: ObstacleInfoRouteLongEntry
		get() = _first()

	/**
	 * Возвращает последнюю метку на атрибуте.
	 */
	public val last: ObstacleInfoRouteLongEntry
		get() = _last()

	/**
	 * Список всех меток на атрибуте.
	 */
	public val entries: List<ObstacleInfoRouteLongEntry>
		get() = _entries()

	/**
	 * Every public getter calls its native counterpart on each read, so results are not cached.
	 */
	private external fun _size(): Long

	private external fun _isEmpty(): Boolean

	/**
	 * The shown code has no empty check before this call, so callers can test isEmpty first.
	 */
	private external fun _first(): ObstacleInfoRouteLongEntry

	private external fun _last(): ObstacleInfoRouteLongEntry

	private external fun _entries(): List<ObstacleInfoRouteLongEntry>

	/**
	 * Возвращает список меток на атрибуте между двумя точками маршрута.
	 *
	 * @param begin - нижняя граница диапазона.
	 * @param end - верхняя граница диапазона.
	 * @return Список меток на атрибуте.
	 */
	public external fun entries(begin: RoutePoint, end: RoutePoint): List<ObstacleInfoRouteLongEntry>

	/**
	 * Находит метку на атрибуте для указанной точки.
	 *
	 * @param point - путевая точка.
	 * @return Метка на атрибуте.
	 */
	public external fun entry(point: RoutePoint): ObstacleInfoRouteLongEntry

	internal companion object
}

package ru.alneria.sdk.routing

import ru.alneria.sdk.NativeObject

/**
 * Одномерная дискретная функция из позиции на маршруте к значению (список камер маршрута)
 */
class CameraRouteAttribute(nativePtr: Long) : NativeObject(nativePtr) {
  /**
   * Количество значений в функции
   */
  val size: Long 
    get() = _size()

  /**
   * Every property getter calls into native code on each access, so cache the result when reading
   * it repeatedly.
   */
  private external fun _size(): Long

  /**
   * Функция не содержит ни одного значения
   *
   * @see size
   */
  val isEmpty: Boolean 
    get() = _isEmpty()

  /**
   * Check this before reading first or last; the shown code does not say what those return on an
   * empty function.
   */
  private external fun _isEmpty(): Boolean

  /**
   * Первая пара (позиция на маршруте, значение функции)
   */
  val first: CameraRouteEntry 
    get() = _first()

  private external fun _first(): CameraRouteEntry

  /**
   * Последняя пара (позиция на маршруте, значение функции)
   */
  val last: CameraRouteEntry 
    get() = _last()

  private external fun _last(): CameraRouteEntry

  /**
   * Список всех пар (позиция на маршруте, значение функции)
   */
  val entries: List<CameraRouteEntry> 
    get() = _entries()

  /**
   * Builds a new list on each read, so avoid calling it inside loops.
   */
  private external fun _entries(): List<CameraRouteEntry>

  /**
   * Список всех значений функции соответствующих введённому диапазону оси позиций на маршруте
   *
   * * @param begin начало диапазона оси позиций на маршруте
   * * @param end конец диапазона оси позиций на маршруте
   * * @return список всех значений функции соответствующих введённому диапазону оси позиций на маршруте
   */
  external fun entries(begin: RoutePoint, end: RoutePoint): List<CameraRouteEntry>

  /**
   * Возвращает пару в сторону начала маршрута [point]
   *
   * * @param point позиция на маршруте, относительно которой производится поиск
   * * @return возвращает пару в сторону начала маршрута [point]
   */
  external fun findNearBackward(point: RoutePoint): CameraRouteEntry

  /**
   * Возвращает пару в сторону конца маршрута от [point]
   *
   * * @param point позиция на маршруте, относительно которой производится поиск
   * * @return возвращает пару в сторону конца маршрута от [point]
   */
  external fun findNearForward(point: RoutePoint): CameraRouteEntry

  /**
   * Kept so extensions can be declared on the companion.
   */
  internal companion object
}

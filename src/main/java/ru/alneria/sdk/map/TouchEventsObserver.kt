package ru.alneria.sdk.map

/**
 * Every handler has an empty default body, so an implementer overrides only the events it needs.
 */
interface TouchEventsObserver {
    /**
     * Событие нажатия на экран.
     *
     * @param point координаты нажатия
     */
    fun onTap(point: ScreenPoint) {}

    /**
     * Событие долгого нажатия на экран.
     *
     * @param point координаты нажатия
     */
    fun onLongTouch(point: ScreenPoint) {}

    /**
     * Событие начала перемещения объекта на экране.
     *
     * @param data данные по объекту, на который нажали
     */
    fun onDragBegin(data: DragBeginData)  {}

    /**
     * Событие перемещения нажатия на экране.
     *
     * @param point текущее положение перемещаемого объекта
     */
    fun onDragMove(point: ScreenPoint)  {}

    /**
     * Событие окончания перемещения нажатия.
     */
    fun onDragEnd()  {}
}

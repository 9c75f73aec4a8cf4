package ru.alneria.sdk.map

/*
 * Результат выполнения анимации перемещения камеры.
 */
enum class CameraAnimatedMoveResult(val value: Int) {
    /*
     * Анимация завершена успешно
     */
    FINISHED(0),
    /*
     * Анимация прервана другим событием.
     */
    CANCELLED_BY_EVENT(1),
    /*
     * Анимация прервана приложением
     */
    CANCELLED_BY_APPLICATION(2);

    /**
     * FINISHED is 0 and the two cancellation causes are 1 and 2, matched by value.
     */
    companion object
}

package ru.alneria.sdk.map

/*
 * Доступные типы анимации камеры.
 */
enum class CameraAnimationType(val value: Int) {
    /*
     * Анимация по умолчанию
     */
    DEFAULT(0),
    /*
     * Анимация с линейной интерполяцией
     */
    LINEAR(1),
    /*
     * Анимация чтобы обе точки помещались в видимую область
     */
    SHOW_BOTH_POSITIONS(2);

    /**
     * value is set explicitly per entry, so adding or reordering entries keeps existing codes.
     */
    companion object
}

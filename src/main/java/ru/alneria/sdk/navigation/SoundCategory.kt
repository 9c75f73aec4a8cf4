package ru.alneria.sdk.navigation

/**
 * Категория звука
 */
public enum class SoundCategory(
    /** Численное значение `SoundCategory` */
    public val `value`: Int,
) {
    /** Стационарные камеры на пересечении дорог */
    CROSSROAD_CAMERAS(0x1),
    /** Камеры смены полосы */
    LANE_CAMERAS(0x4),
    /** Стационарные камеры на запрещении водителю останавливаться */
    NO_STOPPING_CONTROL_CAMERAS(0x8),
    /** Камеры ВКК и ТКАМ */
    ROAD_MARKING_CAMERAS(0x10),
    /** Стационарные камеры фиксации скорости в пределах зоны */
    AVERAGE_SPEED_CAMERAS(0x20),
    /** Стационарные камеры фиксации максимальной скорости */
    MAX_SPEED_CAMERAS(0x40),
    /** Дорожные происшествия */
    ACCIDENTS(0x80),
    /** Дорожные работы */
    ROAD_WORKS(0x100),
    /** Платные дороги и тоннели */
    TOLLS(0x200),
    /** Превышение скорости */
    EXCEED_SPEED_LIMITS(0x400),
    /** Путевые точки */
    INTERMEDIATE_POINTS(0x800),
    /** Перестроение маршрута */
    ROUTE_REBUILD(0x1000),
    /** Голосовые инструкции */
    INSTRUCTIONS(0x2000),
    /** Опасность */
    OBSTACLES(0x4000),
    /** Замена типов дорог */
    ROAD_SUBTYPES(0x8000),
    /** Потеря опорной точки */
    LOST_LOCATION(0x10000),
    /** Окончание маршрута */
    ROUTE_END(0x20000);

    /**
     * Values are single bits (0x2 is unused), so categories can be combined into one integer mask;
     * the next free flag after ROUTE_END is 0x40000.
     */
    public companion object
}

package ru.alneria.sdk.map

/**
 * Values are distinct bits, for example CAMERA is 1 and USER is 64, so categories can be OR-ed
 * into one mask.
 */
enum class RoadEventDisplayCategory(public val value: Int) {
    /**
     * Стационарные камеры.
     */
    CAMERA(1),

    /**
     * Комментарии.
     */
    COMMENT(1.shl(1)),

    /**
     * Аварии.
     */
    ACCIDENT(1.shl(2)),

    /**
     * Ограничение проезда.
     */
    ROAD_RESTRICTION(1.shl(3)),

    /**
     * Дорожные работы.
     */
    ROAD_WORKS(1.shl(4)),

    /**
     * Остальные события.
     */
    OTHER(1.shl(5)),

    /**
     * Пользовательские события.
     */
    USER(1.shl(6));

    /**
     * Empty companion kept as an extension point.
     */
    companion object
}

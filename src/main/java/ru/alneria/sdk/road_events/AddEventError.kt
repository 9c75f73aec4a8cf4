package ru.alneria.sdk.road_events

/**
 * Причины, по которым не удалось добавить событие
 */
enum class AddEventError(val value: Int) {
    /**
     * Не удалось добавить событие из-за проблем с сетью
     */
    NETWORK_ERROR(0),
    /**
     * Текущая территория не поддерживается
     */
    TERRITORY_NOT_SUPPORTED(1),
    /**
     * Невозможно определить местоположение пользователя
     */
    UNKNOWN_USER_LOCATION(2),
    /**
     * Расстояние между пользователем и событием слишком велико
     */
    USER_LOCATION_TOO_FAR_FROM_EVENT(3),
    /**
     * Пользователь не авторизован
     */
    NOT_AUTHORIZED(4),
    /**
     * У пользователя нет согласия на сбор и обработку персональных данных
     */
    NO_PERSONAL_DATA_COLLECTION_CONSENT(5),
    /**
     * Пользователь заблокирован
     */
    USER_BLOCKED(6),
    /**
     * Количество запросов пользователя превысило максимально допустимое
     */
    TOO_MANY_REQUESTS(7);

    /**
     * Each constant carries an explicit numeric value, so reordering entries does not change what
     * value a constant maps to.
     */
    companion object
}

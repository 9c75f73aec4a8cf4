package ru.alneria.sdk.map

/**
 * value is the integer sent across the native boundary, so existing numbers must not change.
 */
enum class ProductType(public val value: Int) {
    /**
     * API Карт.
     */
    DGIS(0),

    /**
     * API Маршрутизации.
     *
     * Для внутреннего использования.
     */
    URBI(1);

    companion object
}

package ru.alneria.sdk.routing

/**
 * Тип маршрутизатора
 */
public enum class RouterType(public val value: Int) {
    /**
     * Маршрутизация онлайн
     */
    ONLINE(0),
    /**
     * Маршрутизация оффлайн
     */
    OFFLINE(1),
    /**
     * Гибридная маршрутизация онлайн / оффлайн
     */
    HYBRID(2);

    /**
     * As with other enums here, each value number must stay fixed when entries are added or moved.
     */
    public companion object {
    }

}

package ru.alneria.sdk.map

/**
 * Способ задания центра масштабирования.
 */
public enum class ScalingCenter(public val value: Int) {
    /**
     * Центр события.
     */
    EVENT_CENTER(0),

    /**
     * Позиция карты.
     */
    MAP_POSITION(1),

    /**
     * Географическая позиция.
     */
    GEO_POSITION(2),
    /**
     * Only EVENT_CENTER refers to the event's own point. The other two options take their center
     * from the map or a geographic position instead.
     */
    ;

    public companion object
}

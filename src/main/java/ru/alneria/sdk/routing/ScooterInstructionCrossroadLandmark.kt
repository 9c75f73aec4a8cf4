package ru.alneria.sdk.routing

/**
 * Наличие на перекрестке переходов или светофоров
 */
public enum class ScooterInstructionCrossroadLandmark(public val value: Int) {
    /**
     * Ничего
     */
    NONE(0),
    /**
     * Пешеходный переход
     */
    CROSSWALK(1),
    /**
     * Светофор для пешеходов
     */
    TRAFFIC_LIGHT(2);

    /**
     * The value numbers are the wire form of each landmark, so they must not be renumbered.
     */
    public companion object {
    }

}

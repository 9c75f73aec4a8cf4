package ru.alneria.sdk.routing

/**
 * Информация о перекрестке для самоката
 *
 * @param landmark Наличие на перекрестке переходов или светофоров
 * @param maneuvers Возможный на перекрестке маневр
 */
public data class ScooterInstructionCrossroad(
    public val landmark: ScooterInstructionCrossroadLandmark = ScooterInstructionCrossroadLandmark.NONE,
    public val maneuvers: List<ScooterInstructionCrossroadManeuver>,
) {

    /**
     * Landmark defaults to NONE, but maneuvers has no default and must always be given, even as an
     * empty list.
     */
    public companion object {
    }

}

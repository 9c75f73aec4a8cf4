package ru.alneria.sdk.routing

/**
 * Тип маневра на перекрестке
 *
 * @param direction Тип маневра
 * @param turnAngle Угол поворота, если [direction] это не [ScooterInstructionCrossroadManeuverDirection.STRAIGHT]
 */
public data class ScooterInstructionCrossroadManeuver(
    public val direction: ScooterInstructionCrossroadManeuverDirection = ScooterInstructionCrossroadManeuverDirection.STRAIGHT,
    /**
     * Угол, в градусах
     */
    public val turnAngle: Int = 0,
) {

    /**
     * TurnAngle defaults to 0 together with STRAIGHT; for other directions it holds the angle in
     * degrees.
     */
    public companion object {
    }

}

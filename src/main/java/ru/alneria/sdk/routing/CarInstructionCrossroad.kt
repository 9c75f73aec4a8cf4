package ru.alneria.sdk.routing

data class CarInstructionCrossroad (
    /** Направление на перекрёстке */
    val direction:CarInstructionCrossroadDirection = CarInstructionCrossroadDirection.STRAIGHT,
    /** Угол поворота */
    val turnAngle:Int = 0,
    /** Ориентир на перекрёстке */
    val landmark:CarInstructionCrossroadLandmark = CarInstructionCrossroadLandmark.NONE,
    /** Имя следующего объекта дорожной сети */
    val exitName:String,
) {
    /**
     * exitName has no default, so it must always be passed by name or last; the other fields fall
     * back to STRAIGHT, 0 and NONE.
     */
    override fun toString(): String = "CarInstructionCrossroad(direction=$direction, turnAngle=$turnAngle, landmark=$landmark, exitName=$exitName)"
    companion object {
    }
}

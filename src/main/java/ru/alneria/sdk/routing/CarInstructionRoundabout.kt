package ru.alneria.sdk.routing

data class CarInstructionRoundabout (
    /** Тип съезда */
    val type:CarInstructionRoundaboutType = CarInstructionRoundaboutType.ENTRY,
    /** Угол съезда */
    val turnAngle:Int = 0,
    /** Номер выхода с перекрёстка */
    val exitNumber:Int = 0,
    /** имя следующего объекта дорожной сети */
    val exitName:String,
) {
    /**
     * exitName is required, while type, turnAngle and exitNumber default to ENTRY, 0 and 0.
     */
    override fun toString(): String = "CarInstructionRoundabout(type=$type, turnAngle=$turnAngle, exitNumber=$exitNumber, exitName=$exitName)"
    companion object {
    }
}

package ru.alneria.sdk.routing

data class CarInstructionUTurn (
    /** Имя следующего объекта дорожной сети */
    val exitName:String,
) {
    /**
     * The only field is exitName, so two instances are equal exactly when their exit names match.
     */
    override fun toString(): String = "CarInstructionUTurn(exitName=$exitName)"
    companion object {
    }
}

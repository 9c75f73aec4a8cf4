package ru.alneria.sdk.map

/**
 * changeReason defaults to APPLICATION, so only changes made inside the engine need to pass EVENT.
 */
data class CameraBehaviourChange internal constructor(
    /*
     * Новое поведение для камеры
     */
    val newBehaviour: CameraBehaviour,
    /*
     * Причина, по которой поведение камеры изменилось
     */
    val changeReason: CameraBehaviourChangeReason = CameraBehaviourChangeReason.APPLICATION
) {
    companion object
}

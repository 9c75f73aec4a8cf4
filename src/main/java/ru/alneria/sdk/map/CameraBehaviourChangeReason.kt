package ru.alneria.sdk.map

/*
 * Возможные причины изменения поведения камеры.
 */
enum class CameraBehaviourChangeReason(val value: Int) {
    /*
     * Поведение было установлено явным образом через API.
     */
    APPLICATION(0),
    /*
     * Поведение было изменено в ходе работы внутренней логики движка.
     */
    EVENT(1);

    /**
     * Two codes only, 0 and 1; a new reason needs its own explicit value.
     */
    companion object
}

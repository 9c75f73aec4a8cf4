@file:JvmName("MessageControlKt")

package ru.alneria.sdk.navigation

/**
 * Определяет, какое сообщение должно быть отображено.
 */
internal fun getMessage(
    /**
     * Текущее состояние.
     */
    state: State,
    /**
     * Предыдущее состояние.
     */
    prevState: State?,
    /**
     * Отсутствует ли доступная локация.
     */
    badLocation: Boolean
): Message {
    // Missing location outranks any route message, except when navigation is disabled.
    return if (badLocation) {
        if (state != State.DISABLED) Message.BAD_LOCATION
        else Message.NONE

    } else if (state == State.ROUTE_SEARCH && prevState == State.NAVIGATION) {
        Message.ROUTE_RESEARCH

    } else {
        Message.NONE
    }
}

/*
 * Mutable record of one command: its type, optional state, and whether it was pressed by hand and
 * is running.
 */
package ru.priridex.key.models

import ru.priridex.key.common.CommandState
import ru.priridex.key.common.CommandType

data class Command(
    var type: CommandType,
    var state: CommandState? = null,
    var handPress: Boolean = false,
    var commandIsExecuting: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore startTime.
     */
    var startTime: Long = 0
}

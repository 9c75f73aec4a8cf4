package ru.priridex.key.common

enum class CommandResult {
    FAILED,
    SUCCESS,
    TIMEOUT,
    EXECUTING;

    companion object {

        /** The same lookup for callers that pass the name as an argument. */
        @JvmName("resultOf")
        fun toCommandResult(name: String?): CommandResult? = name.toCommandResult()

        fun String?.toCommandResult(): CommandResult? {
            return try {
                // Null, or a name that matches no constant, is caught here and gives null instead
                // of throwing.
                CommandResult.valueOf(this!!)
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
    }
}

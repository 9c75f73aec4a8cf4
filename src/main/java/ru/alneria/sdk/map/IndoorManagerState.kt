package ru.alneria.sdk.map

/** Indoor state. */
public enum class IndoorManagerState(public val value: Int) {

    /** Disabled indoor state. */
    DISABLED(0),

    /** Enabled indoor state. */
    ENABLED(0x1);

    /**
     * Empty companion that other code can extend.
     */
    public companion object
}

package ru.alneria.sdk.platform

/**
 * Application State
 */
public enum class ApplicationState(public val value: Int) {
    /**
     * Application is suspended
     */
    SUSPENDED(0),
    /**
     * Application is hidden
     */
    HIDDEN(1),
    /**
     * Application is inactive
     */
    INACTIVE(2),
    /**
     * Application is active
     */
    ACTIVE(3);

    /**
     * Empty companion object, so extensions can be declared on the enum type.
     */
    public companion object
}

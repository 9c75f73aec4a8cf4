package ru.alneria.sdk.directory

/**
 * Work status.
 * @property  isOpen               Flag that shows if the object is open.
 * @property  description          Localized work status information.
 */
public data class WorkStatus(
    val isOpen: Boolean,
    val description: String
) {
    /**
     * The empty companion object exists so that extension functions can be attached to WorkStatus
     * itself, as in WorkStatus.foo().
     */
    public companion object
}

package ru.alneria.sdk.update

/**
 * The value numbers are fixed and must stay stable, since they identify each status by number.
 */
enum class PackageUpdateStatus(val value: Int) {
    /** Package has no update */
    NOT_AVAILABLE(0),
    /** Package has update. An update or download is in progress */
    IN_PROGRESS(1),
    /** Package update is paused. */
    PAUSED(2);
    companion object
}

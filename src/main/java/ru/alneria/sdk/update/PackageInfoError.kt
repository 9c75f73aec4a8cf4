package ru.alneria.sdk.update

/**
 * The value numbers are fixed and must stay stable, since they identify each error by number.
 */
enum class PackageInfoError(val value: Int) {
    /** No network connection */
    NO_NETWORK(0),
    /** No free space on device */
    NO_FREE_SPACE(1),
    /** Download error */
    DOWNLOAD_ERROR(2);
    companion object
}

package ru.alneria.sdk.update

/**
 * Defaults describe a package not yet installed: incomplete, incompatible, no update and nothing
 * on disk.
 */
data class PackageInfo(
    /** Package name. */
    val name: String,
    /** True if package is installed. */
    val installed: Boolean = false,
    /** True if package data is incomplete. */
    val incomplete: Boolean = true,
    /** True if package is preinstalled with SDK. */
    val preinstalled: Boolean = false,
    /** True if package is compatible with current version of SDK. */
    val compatible: Boolean = false,
    /** True if package has update. */
    val hasUpdate: Boolean = false,
    /** Package error, if any. */
    val error: PackageInfoError?,
    /** Package update status. */
    val updateStatus: PackageUpdateStatus = PackageUpdateStatus.NOT_AVAILABLE,
    /** Not null if package is installed. Package installation size. In bytes. */
    val finalSizeOnDisk: Long? = null,
    /** Package size on disk while install/update/remove process. In bytes. */
    val currentSizeOnDisk: Long = 0L,
) {
    /**
     * Empty companion lets extension functions be attached as static-like members.
     */
    companion object
}

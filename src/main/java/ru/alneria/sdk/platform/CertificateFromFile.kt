/*
 * Holds only the path; nothing here opens or checks the file.
 */
package ru.alneria.sdk.platform

/** Certificate (PEM) on the file system */
data class CertificateFromFile(
    val path: String
) {
    companion object
}

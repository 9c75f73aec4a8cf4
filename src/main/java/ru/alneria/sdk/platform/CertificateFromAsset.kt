/*
 * Holds just the asset path; nothing here reads or parses the file.
 */
package ru.alneria.sdk.platform

/** Certificate (PEM) in the application's assets */
data class CertificateFromAsset(
    val path: String
) {
    companion object
}

/*
 * Value pairing a vendor application's name with its version string.
 */
package ru.alneria.sdk

public data class VendorAppInfo(val name: String, val version: String) {
    public companion object
}

/*
 * A value type that names a vendor configuration by its asset path.
 */
package ru.alneria.sdk.platform

/**
 * Вендорный конфиг из ассета
 */
public data class VendorConfigFromAsset(
    /**
     * Путь к ассету
     */
    val path: String,
) {
    public companion object
}

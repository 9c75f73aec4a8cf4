/*
 * A value type that names a vendor configuration by its file path.
 */
package ru.alneria.sdk.platform

/**
 * Вендорный конфиг из файла
 */
public data class VendorConfigFromFile(
    /**
     * Путь к файлу
     */
    val path: String,
) {
    public companion object
}

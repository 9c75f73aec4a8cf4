package ru.alneria.sdk.platform

/**
 * Вендорный конфиг в формате строки
 */
public data class VendorConfigFromString(
    /**
     * Содержимое
     */
    val contents: String,
) {

    /**
     * Empty companion lets extension functions be declared on the type itself.
     */
    public companion object
}

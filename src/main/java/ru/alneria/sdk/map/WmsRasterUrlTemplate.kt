package ru.alneria.sdk.map

/**
 * Шаблон url для загрузки WMS-тайла.
 */
data class WmsRasterUrlTemplate(
    val urlTemplate: String,
) {
    /**
     * Empty companion object, kept as an extension point.
     */
    companion object
}

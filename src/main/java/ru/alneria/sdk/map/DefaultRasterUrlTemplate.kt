package ru.alneria.sdk.map

/**
 * Default raster urlTemplate for DgisSource
 * @property[urlTemplate] Template for creating a path to fetch tiles
 */
data class DefaultRasterUrlTemplate(val urlTemplate: String) {
    /**
     * Empty companion lets extension functions be added on the type itself.
     */
    companion object {}
}

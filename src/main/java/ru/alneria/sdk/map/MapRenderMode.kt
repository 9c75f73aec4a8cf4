/*
 * Index order matters: SURFACE is attribute value 0 and TEXTURE is value 1.
 */
package ru.alneria.sdk.map

/**
 * The view the map is drawn into; the order follows the dgis_renderMode attribute's values.
 */
enum class MapRenderMode {
    SURFACE,
    TEXTURE,
}

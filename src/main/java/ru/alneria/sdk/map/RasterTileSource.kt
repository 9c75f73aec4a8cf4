package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/**
 * A raster source bound to a context, named by sublayerName, whose tiles come from the given
 * template.
 */
class RasterTileSource internal constructor(nativePtr: Long) : Source(nativePtr) {
    /**
     * Именованый источник раструзого тайла.
     *
     * @param context контекст.
     * @param sublayerName название.
     * @param sourceTemplate шаблон пути до тайла.
     */
    constructor(context: Context, sublayerName: String, sourceTemplate: RasterUrlTemplate) :
            this(_constructor(context, sublayerName, sourceTemplate))

    /**
     * Opacity is applied natively to the source after creation.
     */
    external fun setOpacity(opacity: Opacity)

    companion object {
        @JvmStatic
        private external fun _constructor(context: Context, sublayerName: String, sourceTemplate: RasterUrlTemplate): Long
    }
}

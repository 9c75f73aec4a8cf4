package ru.alneria.sdk.map

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.getStringOrThrow
import ru.alneria.sdk.DGis
import ru.alneria.sdk.File
import ru.alneria.sdk.R
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

class MapOptions {

    /**
     * Начальная позиция камеры
     */
    var position = CameraPosition(
        point = GeoPoint(latitude = .0, longitude = .0),
        zoom = Zoom(value = .0f),
    )

    /**
     * Источники данных карты
     */
    var sources: List<Source>? = null

    /**
     * Стиль, применяемый к карте изначально
     */
    var styleFile: File? = null

    /**
     * The reference is read-only, so callers add entries to this map in place.
     */
    val mapAttributes = mutableMapOf<String, AttributeValue>()

    /**
     * Режим рендеринга
     */
    var renderMode: MapRenderMode = MapRenderMode.SURFACE
        set(value) {
            field = value
            // Для режима TEXTURE по умолчанию ограничиваем FPS
            if (value == MapRenderMode.TEXTURE && maxFps == null) {
                maxFps = Fps(60)
            }
        }

    /**
     * Множитель размера иконок, отрисовываемых шрифтами (SVG)
     */
    var fontIconSizeMultiplier: Float? = null

    /**
     * Стороны [MapView] для отступов копирайта
     */
    var copyrightInsetsSides: Int? = null

    /**
     * Максимальный FPS
     */
    var maxFps: Fps? = null

    /**
     * Максимальный FPS в режиме энергосбережения
     */
    var powerSavingMaxFps: Fps? = null

    /**
     * Графический пресет
     */
    var graphicsPreset: GraphicsPreset? = null

    /**
     * Assigned either through setTheme or by fromAttributes when the theme attribute is present.
     */
    internal var mapTheme: MapTheme? = null

    fun setTheme(theme: MapTheme) {
        mapTheme = theme
    }

    companion object {
        /**
         * Starts from a fresh default instance on each call and overrides only what the attributes
         * supply.
         */
        @JvmStatic
        fun fromAttributes(context: Context, attrs: AttributeSet): MapOptions {
            val options = MapOptions()

            // Destructures through CameraPosition's component functions in the order target, zoom,
            // tilt, bearing, to get the fallbacks.
            val (initialTarget, initialZoom, initialTilt, initialBearing) = options.position

            val styleable: TypedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DGisMapView,
                0,
                0
            )

            // Each value is read as a Float, so latitude, longitude and bearing pass through float
            // precision. A default of 0.0 stays exact, but double coordinates lose digits beyond
            // about seven significant figures.
            val initialPosition = CameraPosition(
                GeoPoint(
                    latitude = styleable.getFloat(
                        R.styleable.DGisMapView_dgis_cameraTargetLat,
                        initialTarget.latitude.value.toFloat()
                    ).toDouble(),
                    longitude = styleable.getFloat(
                        R.styleable.DGisMapView_dgis_cameraTargetLng,
                        initialTarget.longitude.value.toFloat()
                    ).toDouble()
                ),
                Zoom(styleable.getFloat(R.styleable.DGisMapView_dgis_cameraZoom, initialZoom.value)),
                Tilt(styleable.getFloat(R.styleable.DGisMapView_dgis_cameraTilt, initialTilt.value)),
                Bearing(
                    styleable.getFloat(
                        R.styleable.DGisMapView_dgis_cameraBearing,
                        initialBearing.value.toFloat()
                    ).toDouble()
                )
            )
            options.position = initialPosition

            // The hasValue check keeps the field null when the attribute is absent, so the 1.0f
            // fallback never becomes a stored value.
            if (styleable.hasValue(R.styleable.DGisMapView_dgis_fontIconSizeMultiplier)) {
                options.fontIconSizeMultiplier =
                    styleable.getFloat(R.styleable.DGisMapView_dgis_fontIconSizeMultiplier, 1.0f)
            }

            if (styleable.hasValue(R.styleable.DGisMapView_dgis_copyrightInsetsSides)) {
                options.copyrightInsetsSides = styleable.getInt(
                    R.styleable.DGisMapView_dgis_copyrightInsetsSides,
                    0
                )
            }

            // styleFile is set only when the attribute yields a string. The asset is opened
            // through DGis.context(), not through the context passed in.
            val styleAssetName = styleable.getString(R.styleable.DGisMapView_dgis_styleAsset)
            if (styleAssetName != null) {
                options.styleFile =
                    File.fromAsset(DGis.context(), path = styleAssetName)
            }

            // getEnum picks the entry by ordinal and falls back to the current mode, SURFACE. The
            // assignment goes through the setter, and maxFps is still null here, so reading
            // TEXTURE also sets maxFps to 60.
            val renderModeValue =
                styleable.getEnum(R.styleable.DGisMapView_dgis_renderMode, options.renderMode)
            options.renderMode = renderModeValue
            // Only the exact string "night" selects the dark default background, and any other
            // value selects the light one. The theme string is passed to MapTheme unchanged.
            if (styleable.hasValue(R.styleable.DGisMapView_dgis_theme)) {
                // getStringOrThrow throws if the attribute cannot be read as a string.
                val themeStr = styleable.getStringOrThrow(R.styleable.DGisMapView_dgis_theme)
                val loadingBackground = if (themeStr == "night") {
                    MapTheme.defaultDarkTheme.loadingBackground
                } else {
                    MapTheme.defaultTheme.loadingBackground
                }
                // A second TypedArray reads android:background from the same attrs. Its colour, if
                // set, overrides the theme's loading background, and it is recycled right after
                // use.
                val bgStyle = context.theme.obtainStyledAttributes(
                    attrs,
                    intArrayOf(android.R.attr.background),
                    0,
                    0
                )
                val bg = bgStyle.getColor(0, loadingBackground.argb)
                options.mapTheme = MapTheme(themeStr, Color(bg))
                bgStyle.recycle()
            }

            // Recycled last because every read above uses it, so no read may follow this line.
            styleable.recycle()

            return options
        }
    }
}

@file:JvmName("MapGlobal")

package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.Latitude
import ru.alneria.sdk.geometry.Geometry
import ru.alneria.sdk.routing.GeoPointRouteAttribute

/**
 * Default mapping from style zoom to allowed tilt.
 */
external fun createDefaultStyleZoomToTiltRelation(): StyleZoomToTiltRelation

external fun createDefaultMaxTiltRestriction(): StyleZoomToTiltRelation

/**
 * Builds a relation from explicit style zoom to tilt points; order is whatever the map iteration
 * gives.
 */
external fun createStyleZoomToTiltRelation(points: kotlin.collections.Map<StyleZoom, Tilt>): StyleZoomToTiltRelation

/**
 * Null optional arguments leave the choice to the native side, for example current camera tilt or
 * screen size.
 */
external fun calcPosition(
    camera: BaseCamera,
    objects: List<SimpleMapObject>,
    styleZoomToTiltRelation: StyleZoomToTiltRelation? = null,
    screenArea: Padding? = null,
    tilt: Tilt? = null,
    bearing: Bearing? = null,
    size: ScreenSize? = null
): CameraPosition

/**
 * Same as the object overload but fits a single geometry.
 */
external fun calcPosition(
    camera: BaseCamera,
    geometry: Geometry,
    styleZoomToTiltRelation: StyleZoomToTiltRelation? = null,
    screenArea: Padding? = null,
    tilt: Tilt? = null,
    bearing: Bearing? = null,
    size: ScreenSize? = null
): CameraPosition

/**
 * Создание Image из ImageProvider через ImageLoader
 *
 * @param loader Загрузчик изображений
 *
 * @return Изображение для использования в SDK
 */
@JvmName("\$createImage")
external fun createImage(context: Context, loader: ImageLoader): Image

/**
 * Only returns a position; the camera is not moved here.
 */
external fun zoomOutToFit(
    camera: BaseCamera,
    objects: List<SimpleMapObject>,
    styleZoomToTiltRelation: StyleZoomToTiltRelation? = null,
    size: ScreenSize? = null
): CameraPosition

external fun zoomOutToFit(
    camera: BaseCamera,
    geometry: Geometry,
    styleZoomToTiltRelation: StyleZoomToTiltRelation? = null,
    size: ScreenSize? = null
): CameraPosition

/**
 * Перевод значения Zoom проекции [projectionZ] карты
 * в значение Zoom стиля [StyleZoom] в координатах [latitude].
 *
 * @param projectionZ Значение Zoom проекции.
 * @param latitude Широта.
 *
 * @return Значение Zoom стиля.
 *
 * @see [StyleZoom], [Latitude]
 */
external fun projectionZToStyleZ(projectionZ: Zoom, latitude: Latitude): StyleZoom

/**
 * Перевод значения Zoom стиля [StyleZoom] в значение
 * Zoom проекции [Zoom] карты в координатах [latitude].
 *
 * @param styleZ Значение Zoom стиля.
 * @param latitude Широта.
 * @return Значение Zoom проекции.
 *
 * @see [styleZToProjectionZ], [Latitude]
 */
external fun styleZToProjectionZ(styleZ: StyleZoom, latitude: Latitude): Zoom

/**
 * Parses GeoJSON text into map objects; a malformed string is handled in native code.
 */
external fun parseGeoJson(geoJsonData: String): List<GeometryMapObject>

/**
 * Reads a file path on the device file system.
 */
external fun parseGeoJsonFile(fsPath: String): List<GeometryMapObject>

external fun toMapGeometry(geometry: GeoPointRouteAttribute): Geometry

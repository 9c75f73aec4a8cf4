package ru.alneria.sdk.map

/**
 * The restrictions define the minimum and maximum zoom levels of the camera.
 *
 * @property minZoom Minimum zoom level.
 * @property maxZoom Maximum zoom level.
 */
data class CameraZoomRestrictions(
        val minZoom: Zoom = Zoom(0f),
        val maxZoom: Zoom = Zoom(20f)
) {
    /**
     * Empty companion exists so extension members can be attached as
     * CameraZoomRestrictions.Companion.
     */
    companion object
}

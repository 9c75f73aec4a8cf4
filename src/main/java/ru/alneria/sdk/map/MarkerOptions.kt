package ru.alneria.sdk.map

import ru.alneria.sdk.LevelId
import ru.alneria.sdk.geometry.GeoPointWithElevation

/**
 * Marker view parameters
 *
 * @property position Marker position.
 * @property icon Custom image object
 * @property iconMapDirection Marker map direction. On demand
 * @property anchor Normalized marker anchor. On demand
 * @property text Marker text. On demand
 * @property textStyle Marker text style. On demand
 * @property iconOpacity Marker opacity. On demand
 * @property visible Marker visibility. On demand
 * @property draggable Whether viable marker is draggable. On demand
 * @property iconWidth Marker width in dp. On demand
 * @property userData User properties, which can allows sdk client add custom configuration to Marker.
 * @property zIndex Value for z order. On demand
 * @property animatedAppearance Enable or disable appearance animation. On demand
 * @property levelId Marker level. On demand
 * @property iconAnimationMode Animation mode for icon. On demand
 */
data class MarkerOptions(
    val position: GeoPointWithElevation,
    val icon: Image?,
    val iconMapDirection: MapDirection? = null,
    val anchor: Anchor = Anchor(0.5f, 0.5f),
    val text: String? = null,
    val textStyle: TextStyle? = null,
    val iconOpacity: Opacity = Opacity(1.0f),
    val visible: Boolean = true,
    val draggable: Boolean = false,
    val iconWidth: LogicalPixel = LogicalPixel(0.0f),
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val animatedAppearance: Boolean = true,
    val levelId: LevelId? = null,
    val iconAnimationMode: AnimationMode = AnimationMode.NORMAL,
) {
    /**
     * The empty companion object exists so that extension functions can be declared on
     * MarkerOptions.Companion; removing it would break any such extensions. Defaults place the
     * anchor at the icon center with full opacity, while iconWidth of zero and zIndex of zero are
     * passed through unchanged.
     */
    companion object
}

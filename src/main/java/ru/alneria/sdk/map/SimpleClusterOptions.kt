/*
 * Holds the appearance settings for a cluster. Only icon has no default and must be passed; anchor
 * defaults to (0.5, 0.5) and opacity to 1.
 */
package ru.alneria.sdk.map

data class SimpleClusterOptions(
    val icon: Image?,
    val iconMapDirection: MapDirection? = null,
    val anchor: Anchor = Anchor(0.5f, 0.5f),
    val text: String? = null,
    val textStyle: TextStyle? = null,
    val iconOpacity: Opacity = Opacity(1.0f),
    val iconWidth: LogicalPixel = LogicalPixel(0.0f),
    val userData: Any? = null,
    val zIndex: ZIndex = ZIndex(0),
    val animatedAppearance: Boolean = true,
    val iconAnimationMode: AnimationMode = AnimationMode.NORMAL,
) {

    companion object
}

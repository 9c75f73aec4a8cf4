/*
 * Describes how a polyline is drawn as a gradient: two borders (zero-width by default), gradient
 * length, and the colors with their indices.
 */
package ru.alneria.sdk.map

public data class GradientPolylineOptions(
	public val borderWidth: LogicalPixel = LogicalPixel(0f),
	public val secondBorderWidth: LogicalPixel = LogicalPixel(0f),
	public val gradientLength: LogicalPixel = LogicalPixel(1f),
	public val borderColor: Color = Color(),
	public val secondBorderColor: Color = Color(),
	public val colors: List<Color>,
	public val colorIndices: ByteArray,
) {
	public companion object
}

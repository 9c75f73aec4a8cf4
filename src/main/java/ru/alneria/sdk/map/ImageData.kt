/*
 * Pairs raw image bytes with their size and image format.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.ScreenSize

public data class ImageData(public val size: ScreenSize, public val format: ImageFormat, public val `data`: ByteArray) {
	public companion object
}

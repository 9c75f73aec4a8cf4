/*
 * Declares native functions: locale conversion both ways and the audio settings of a context.
 */
package ru.alneria.sdk.platform

import ru.alneria.sdk.Context

/**
 * Native entry points of the platform package.
 */
object PlatformGlobal {
	/**
	 * $makeLocale and $toLocalePosix convert between a string form and a Locale object.
	 */
	@JvmStatic
	external fun `$makeLocale`(localeStr: String): Locale

	@JvmStatic
	external fun `$toLocalePosix`(locale: Locale): String

	/** Audio settings of the SDK context; null when there is no audio driver. */
	@JvmStatic
	external fun getAudioSettings(context: Context): AudioSettings?
}

package ru.alneria.sdk.platform

/**  A value object that encapsulates information about a locale. */
data class Locale(

	/**  Language, which is used in the application. Locale class contains some predefined languages. Setting up an unknown or unsupported language will cause an error. */
	val language: String,

	/**  Region of the application. Locale class contains some predefined regions. Setting up an unknown or unsupported region will cause an error. */
	val region: String
) {
	/**
	 * Conversions go through the platform's shared entry points, so parsing and formatting follow
	 * one rule in both directions.
	 */
	companion object {

		/**  Returns a Locale object constructed from string. Locale string must be correct POSIX string. */
		@JvmStatic
		fun makeLocale(localeStr: String): Locale {
			// The string must be a valid POSIX locale string.
			return PlatformGlobal.`$makeLocale`(localeStr)
		}
	}

	/**  Returns the locale string in POSIX format. */
	fun toLocalePosix(): String {
		return PlatformGlobal.`$toLocalePosix`(this)
	}
}

package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

/**  Manager for current list of locales. */
class LocaleManager internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

	/**  Override manual list of locales. */
	external fun overrideLocales(locales: List<Locale>)

	/**  Get current list of locales. */
	private external fun _locales(): List<Locale>

	/**  Channel with current list of locales. */
	private external fun _localesChannel(): StatefulChannel<List<Locale>>

	/**  Get current list of system locales. */
	private external fun _systemLocales(): List<Locale>

	/**  Channel with current list of system locales. */
	private external fun _systemLocalesChannel(): StatefulChannel<List<Locale>>
	/**
	 * Each read calls into native code and returns the list current at that moment; keep no cached
	 * copy if the list can change.
	 */
	val locales: List<Locale>
		get() = _locales()
	/**
	 * Subscribe to this channel to follow changes to the locales, including those made through
	 * overrideLocales.
	 */
	val localesChannel: StatefulChannel<List<Locale>>
		get() = _localesChannel()
	val systemLocales: List<Locale>
		get() = _systemLocales()
	/**
	 * System locales are kept separately from any override.
	 */
	val systemLocalesChannel: StatefulChannel<List<Locale>>
		get() = _systemLocalesChannel()

	companion object
}

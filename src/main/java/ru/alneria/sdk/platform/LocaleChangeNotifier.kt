package ru.alneria.sdk.platform

import ru.alneria.sdk.NativeObject

/**  Localization manager change interface. */
class LocaleChangeNotifier internal constructor(nativePtr: Long) : NativeObject(nativePtr) {

	/**
	 * Called when the new list of locales was arrived.
	 * 
	 * @param  locales  New list of locales. The order from the most preferred to the least preferred
	 */
	external fun changed(locales: List<Locale>)

	/**
	 * The companion object is empty, so extensions can attach to it.
	 */
	companion object
}

package ru.alneria.sdk.map

/**
 * Выбранная тема отображения карты.
 *
 * @param name Имя темы отображения карты.
 * @param loadingBackground цвет фона карты до начала загрузки.
 */
data class MapTheme(val name: String, val loadingBackground: Color) {

	companion object {
		/**
		 * Базовая тема отображения карты.
		 */
		@JvmStatic
		val defaultTheme = MapTheme(name = "day", loadingBackground = Color(245, 242, 224))

		/**
		 * Базовая тёмная тема отображения карты.
		 */
		@JvmStatic
		val defaultDarkTheme = MapTheme(name = "night", loadingBackground = Color(28, 34, 43))
	}
}

package ru.alneria.sdk.map

/**
 * Each value is a distinct bit (1, 2, 4, 8, 16), so gestures can be combined into one flag mask.
 */
public enum class Gesture(val value: Int) {
	/**
	* Разрешить прокручивание изображения
	*/
	SHIFT(1),
	/**
	* Разрешить масштабирование изображения
	*/
	SCALING(1 shl 1),
	/**
	* Разрешить вращение изображения
	*/
	ROTATION(1 shl 2),
	/**
	* Разрешить автоматическое прокручивание (в зависимости от событий мультитача)
	*/
	MULTI_TOUCH_SHIFT(1 shl 3),
	/**
	* Разрешить установку угла наклона
	*/
	TILT(1 shl 4);

	public companion object
}

package ru.alneria.sdk.map

/**
* Перечисление форматов изображения
*/
public enum class ImageFormat(val value: Int) {
	/**
	* PNG изображение.
	*/
	PNG(0),
	/**
	* SVG изображение.
	*/
	SVG(1),
	/**
	* Изображение с 32 битами, без сжатия.
	*/
	RGBA_8888(2),
	/**
	* Анимированное изображение (Lottie).
	*/
	LOTTIE_JSON(3);

	public companion object
}

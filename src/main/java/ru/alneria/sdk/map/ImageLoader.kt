package ru.alneria.sdk.map

/**
 * Loads the data of an image when the SDK first needs it.
 */
interface ImageLoader {
	/**
	* Загрузить и вернуть изображение.
	*/
	fun load(): ImageData
}

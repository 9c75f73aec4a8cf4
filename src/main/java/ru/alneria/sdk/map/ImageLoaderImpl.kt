/*
 * Implements ImageLoader by handing each load call to native code through the object's pointer.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.NativeObject

internal class ImageLoaderImpl(nativePtr: Long) : NativeObject(nativePtr), ImageLoader {
	/**
	* Загрузить и вернуть изображение.
	*/
	override external fun load(): ImageData

	companion object
}

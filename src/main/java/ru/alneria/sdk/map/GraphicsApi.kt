package ru.alneria.sdk.map

/**
 * The numeric value, not the ordinal, identifies the API, so entries can be reordered safely.
 */
public enum class GraphicsApi(val value: Int) {
	/**
	* OpenGLES для Android и OpenGL для iOS.
	*/
	OPEN_GL(0),
	/**
	* Vulkan. Поддерживается только на платформе Android.
	*/
	VULKAN(1);

	public companion object
}

/*
 * Holds map-wide options; currently only the graphics API, defaulting to OpenGL.
 */
package ru.alneria.sdk.map

public data class GlobalMapOptions(public val graphicsApi: GraphicsApi = GraphicsApi.OPEN_GL) {
	public companion object
}

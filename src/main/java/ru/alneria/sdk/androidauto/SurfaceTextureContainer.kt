/*
 * Wraps a SurfaceTexture fed into the given GL texture name, sized to width by height, with
 * frame-available callbacks posted on the given handler's thread.
 */
package ru.alneria.sdk.androidauto

import android.graphics.SurfaceTexture
import android.os.Handler

class SurfaceTextureContainer(
    val textureId: Int,
    width: Int,
    height: Int,
    frameAvailableListener: SurfaceTexture.OnFrameAvailableListener,
    frameAvailableListenerHandler: Handler
) {
    /**
     * Set true during construction and read-only from outside.
     */
    var touched = false
        private set
    val surfaceTexture: SurfaceTexture

    init {
        surfaceTexture = SurfaceTexture(textureId)
        touched = true

        surfaceTexture.setDefaultBufferSize(width, height);
        surfaceTexture.setOnFrameAvailableListener(
            frameAvailableListener,
            frameAvailableListenerHandler
        )
    }
}

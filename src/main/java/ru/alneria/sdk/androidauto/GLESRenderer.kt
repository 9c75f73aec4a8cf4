package ru.alneria.sdk.androidauto

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface

/**
 * Composes the input surfaces (index 0 first, so the map is drawn under the user UI) and the
 * copyright bitmap onto the car host's output surface. All GL work runs on its own render thread;
 * the callback is called on [callbackHandler].
 *
 * @param numSurfaces number of input surfaces handed to [Callback.onInputSurfacesReady].
 * @param outputSurface surface of the car host that the frames go to.
 * @param size size of the output surface, also the buffer size of each input surface.
 */
internal class GLESRenderer(
    private val numSurfaces: Int,
    private val outputSurface: Surface,
    private val size: Size,
    private val callback: Callback,
    private val callbackHandler: Handler,
) {
    interface Callback {
        /** Input surfaces in the order they are drawn; they stay valid until the renderer is released. */
        fun onInputSurfacesReady(surfaces: List<Surface>)

        /** The GL setup failed; no surfaces come. */
        fun onInputSurfacesReadyException(exception: Exception)

        /** Drawing a frame failed; later frames are still tried. */
        fun onRenderException(exception: Exception)
    }

    /**
     * The thread is started here, before init runs, so the setup posted in init has a looper to
     * run on.
     */
    private val renderThread = HandlerThread("GLESRenderer").apply { start() }
    private val renderHandler = Handler(renderThread.looper)

    // Owned by the render thread.
    private var eglDisplay: EGLDisplay = EGL14.EGL_NO_DISPLAY
    /**
     * EGL_NO_CONTEXT also marks "no GL state": setCopyright does nothing while it holds, and
     * tearDown skips every GL delete.
     */
    private var eglContext: EGLContext = EGL14.EGL_NO_CONTEXT
    private var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE
    /**
     * Zero means the program was never made; tearDown deletes only nonzero programs.
     */
    private var externalProgram = 0
    private var bitmapProgram = 0
    /**
     * One container per input surface, in draw order: later entries are drawn over earlier ones.
     */
    private var containers: List<SurfaceTextureContainer> = emptyList()
    /**
     * Kept only so that tearDown can release the Surfaces it handed to the callback.
     */
    private var inputSurfaces: List<Surface> = emptyList()
    private var copyrightTexture = 0
    /**
     * Size and lower left position together form the viewport that the bitmap quad is drawn into.
     */
    private var copyrightSize = Size(0, 0)
    private var copyrightPosition = Point(0, 0)
    /**
     * Written and read only on the render thread, so it needs no synchronization.
     */
    private var released = false

    // Bitmap rows start at the top, GL texture rows at the bottom.
    private val flipMatrix = FloatArray(16).also {
        Matrix.setIdentityM(it, 0)
        // The combined matrix is translate times scale, so a coordinate (s, t) becomes (s, 1 - t):
        // t = 0 maps to 1 and t = 0.25 maps to 0.75.
        Matrix.translateM(it, 0, 0f, 1f, 0f)
        Matrix.scaleM(it, 0, 1f, -1f, 1f)
    }
    /**
     * Reused scratch matrix that each container's transform is written into on every frame, so
     * drawing a frame allocates no new array.
     */
    private val textureMatrix = FloatArray(16)

    /**
     * A quad covering all of clip space, in triangle strip order: lower left, lower right, upper
     * left, upper right. The viewport decides which pixels it covers.
     */
    private val quadPositions = makeDirectByteBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
    /**
     * Texture coordinates in the same corner order as the positions, with (0, 0) at the lower
     * left.
     */
    private val quadTexCoords = makeDirectByteBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))

    /**
     * Returns at once after release, because tearDown has freed the SurfaceTextures and the GL
     * context by then.
     */
    private val frameAvailableListener = SurfaceTexture.OnFrameAvailableListener { surfaceTexture ->
        if (released) {
            return@OnFrameAvailableListener
        }
        try {
            // Latches the newest buffer of this input into its texture; drawFrame then redraws
            // every input, not only the one that changed.
            surfaceTexture.updateTexImage()
            drawFrame()
        } catch (e: Exception) {
            // The error goes to the callback thread; the listener stays installed, so the next
            // frame is tried again.
            callbackHandler.post { callback.onRenderException(e) }
        }
    }

    /**
     * GL setup is posted and not run inline, because an EGL context is current on one thread only
     * and every later GL call runs on the render thread.
     */
    init {
        renderHandler.post {
            try {
                setUp()
                // Built only after setUp succeeds; if setUp throws, the error callback gets the
                // exception and no Surfaces are made.
                val surfaces = containers.map { Surface(it.surfaceTexture) }
                // Kept so that tearDown releases the same Surfaces the callback received.
                inputSurfaces = surfaces
                callbackHandler.post { callback.onInputSurfacesReady(surfaces) }
            } catch (e: Exception) {
                callbackHandler.post { callback.onInputSurfacesReadyException(e) }
            }
        }
    }

    /**
     * Replaces the copyright bitmap (null hides it); [position] is the offset of its lower left
     * corner from the lower left corner of the output surface, in pixels.
     */
    fun setCopyright(bitmap: Bitmap?, position: Point) {
        // Copied, since the caller may recycle the bitmap or reuse the point.
        val copy = bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
        val point = Point(position)
        // The setup task was queued first, so an unset context here means setup failed before
        // creating it, or that release has already run.
        renderHandler.post {
            if (released || eglContext == EGL14.EGL_NO_CONTEXT) {
                return@post
            }
            try {
                if (copyrightTexture != 0) {
                    GLES20.glDeleteTextures(1, intArrayOf(copyrightTexture), 0)
                    copyrightTexture = 0
                }
                if (copy != null) {
                    copyrightTexture = glCreateTexture(copy)
                    copyrightSize = Size(copy.width, copy.height)
                }
                // The position is stored even when the bitmap is null; it takes effect with the
                // next bitmap.
                copyrightPosition = point
                // Redraws at once, so the change appears without waiting for an input frame.
                drawFrame()
            } catch (e: Exception) {
                callbackHandler.post { callback.onRenderException(e) }
            }
        }
    }

    /**
     * Frees the GL objects and the input surfaces and waits for the render thread to end; the
     * output surface is left to its owner.
     */
    fun releaseAndJoinRenderThread() {
        // The teardown is posted before quitSafely, because a Looper drops messages posted after
        // it quits; quitSafely still runs the messages already queued.
        renderHandler.post {
            released = true
            tearDown()
        }
        renderThread.quitSafely()
        // Blocks the caller until teardown has run and the thread has ended.
        renderThread.join()
    }

    /**
     * The order is fixed: display, config, context, window surface, make current. Only then may
     * GLES20 calls such as shader compilation and texture creation run.
     */
    private fun setUp() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            throw Exception("eglGetDisplay")
        }
        val version = IntArray(2)
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of the same array.
        if (!EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            throw Exception("eglInitialize")
        }
        // Asks for 8 bits per channel including alpha, usable with OpenGL ES 2 and for window
        // surfaces.
        val configAttributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // Asks for one matching config only; a count of zero means no config matched, even when
        // the call itself succeeds.
        if (!EGL14.eglChooseConfig(eglDisplay, configAttributes, 0, configs, 0, 1, numConfigs, 0) || numConfigs[0] == 0) {
            throw Exception("eglChooseConfig")
        }
        // An ES 2 context that shares objects with no other context.
        eglContext = EGL14.eglCreateContext(
            eglDisplay, configs[0], EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            throw Exception("eglCreateContext")
        }
        eglSurface = EGL14.eglCreateWindowSurface(eglDisplay, configs[0], outputSurface, intArrayOf(EGL14.EGL_NONE), 0)
        if (eglSurface == EGL14.EGL_NO_SURFACE) {
            throw Exception("eglCreateWindowSurface")
        }
        // Without a current context the GLES20 calls below would have nothing to act on.
        if (!EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext)) {
            throw Exception("eglMakeCurrent")
        }

        externalProgram = makeProgram(EXTERNAL_FRAGMENT_SHADER)
        bitmapProgram = makeProgram(BITMAP_FRAGMENT_SHADER)
        // The listener and renderHandler are handed over along with the size, so frame callbacks
        // come back to this thread.
        containers = glCreateSurfaceTextures(size.width, size.height, numSurfaces, frameAvailableListener, renderHandler)
    }

    /**
     * Both programs share one vertex shader. The finally block deletes the shaders even when
     * linking throws.
     */
    private fun makeProgram(fragmentShaderText: String): Int {
        val vertexShader = glMakeShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER)
        val fragmentShader = glMakeShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderText)
        try {
            return glMakeProgram(vertexShader, fragmentShader)
        } finally {
            // The program keeps them alive while it exists.
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
        }
    }

    /**
     * Each frame clears to opaque black, draws the inputs full size in list order, then draws the
     * bitmap in its own viewport, and swaps.
     */
    private fun drawFrame() {
        GLES20.glViewport(0, 0, size.width, size.height)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // Input surfaces and the bitmap carry premultiplied alpha.
        GLES20.glEnable(GLES20.GL_BLEND)
        // With premultiplied colors, a source whose alpha is 0.25 adds its color as is and keeps
        // 75% of what lies below.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

        containers.forEach { container ->
            container.surfaceTexture.getTransformMatrix(textureMatrix)
            drawQuad(externalProgram, GLES11Ext.GL_TEXTURE_EXTERNAL_OES, container.textureId, textureMatrix)
        }
        if (copyrightTexture != 0) {
            // The same full quad shrinks to the bitmap's rectangle: a 200x40 bitmap at (16, 16)
            // covers pixels x 16 to 215 and y 16 to 55.
            GLES20.glViewport(copyrightPosition.x, copyrightPosition.y, copyrightSize.width, copyrightSize.height)
            drawQuad(bitmapProgram, GLES20.GL_TEXTURE_2D, copyrightTexture, flipMatrix)
        }
        glCheckError("drawFrame")

        // On failure the message carries the EGL error code in hex.
        if (!EGL14.eglSwapBuffers(eglDisplay, eglSurface)) {
            throw Exception("eglSwapBuffers: " + Integer.toHexString(EGL14.eglGetError()))
        }
    }

    /**
     * Locations are looked up by name on every call, because the two programs may place them
     * differently. The texture goes on unit 0, and the attributes and texture binding are cleared
     * afterwards, so the next quad starts from a clean state even with another target.
     */
    private fun drawQuad(program: Int, target: Int, texture: Int, matrix: FloatArray) {
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, matrix, 0)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(target, texture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quadPositions)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, quadTexCoords)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        GLES20.glBindTexture(target, 0)
    }

    /**
     * Also copes with a partial setup: each object is freed only if it was created, and the
     * Surfaces are released before their SurfaceTextures. All handles are reset at the end, so a
     * second call does nothing.
     */
    private fun tearDown() {
        inputSurfaces.forEach(Surface::release)
        inputSurfaces = emptyList()
        containers.forEach { it.surfaceTexture.release() }
        // Deleting textures and programs needs the context, so these deletes are skipped when no
        // context was made.
        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            if (containers.isNotEmpty()) {
                GLES20.glDeleteTextures(containers.size, containers.map { it.textureId }.toIntArray(), 0)
            }
            if (copyrightTexture != 0) {
                GLES20.glDeleteTextures(1, intArrayOf(copyrightTexture), 0)
            }
            if (externalProgram != 0) GLES20.glDeleteProgram(externalProgram)
            if (bitmapProgram != 0) GLES20.glDeleteProgram(bitmapProgram)
        }
        containers = emptyList()
        copyrightTexture = 0
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            // The context is made non-current first, so the surface and context can be destroyed
            // at once rather than deferred.
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            if (eglSurface != EGL14.EGL_NO_SURFACE) EGL14.eglDestroySurface(eglDisplay, eglSurface)
            if (eglContext != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(eglDisplay, eglContext)
            EGL14.eglTerminate(eglDisplay)
        }
        eglSurface = EGL14.EGL_NO_SURFACE
        eglContext = EGL14.EGL_NO_CONTEXT
        eglDisplay = EGL14.EGL_NO_DISPLAY
    }

    private companion object {
        /**
         * The vertex shader passes each position through and multiplies only the texture
         * coordinate, so the same quad serves both the SurfaceTexture matrices and flipMatrix.
         */
        const val VERTEX_SHADER = """
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            uniform mat4 uTexMatrix;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = (uTexMatrix * aTexCoord).xy;
            }
        """

        /**
         * SurfaceTexture frames are sampled through samplerExternalOES, which needs the
         * GL_OES_EGL_image_external extension.
         */
        const val EXTERNAL_FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTexCoord;
            uniform samplerExternalOES uTexture;
            void main() {
                gl_FragColor = texture2D(uTexture, vTexCoord);
            }
        """

        const val BITMAP_FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTexCoord;
            uniform sampler2D uTexture;
            void main() {
                gl_FragColor = texture2D(uTexture, vTexCoord);
            }
        """
    }
}

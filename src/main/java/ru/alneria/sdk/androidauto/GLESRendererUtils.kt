/*
 * Builds and configures OpenGL ES objects for rendering: external OES textures, each wrapped in a
 * SurfaceTextureContainer, 2D textures uploaded from bitmaps, compiled shaders and linked
 * programs. It also builds a native-order direct buffer for float data. The GL helpers need a
 * current GL context on the calling thread. glMakeShader output is meant to feed glMakeProgram,
 * and glCheckError reports GL error flags after calls that return no status. Compile and link
 * failures delete the shader or program before throwing, so no handle escapes on those paths.
 */
package ru.alneria.sdk.androidauto

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.os.Handler
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Generates all numSurfaces names in one call, then wraps each in a container and gives it
 * clamp-to-edge wrapping and linear filtering on the external target. With numSurfaces 0 the
 * result is an empty list.
 */
fun glCreateSurfaceTextures(
    width: Int,
    height: Int,
    numSurfaces: Int,
    frameAvailableListener: SurfaceTexture.OnFrameAvailableListener,
    frameAvailableListenerHandler: Handler
): List<SurfaceTextureContainer> {
    val textures = IntArray(numSurfaces)
    val containers = mutableListOf<SurfaceTextureContainer>()

    GLES20.glGenTextures(numSurfaces, textures, 0);
    for (i in 0 until numSurfaces) {
        val texture = textures[i]
        // A zero name means generation failed, so the whole batch of names is deleted before
        // throwing.
        if (texture == 0) {
            GLES20.glDeleteTextures(numSurfaces, textures, 0)
            throw Exception("glGenTextures")
        }

        containers.add(
            SurfaceTextureContainer(
                texture,
                width,
                height,
                frameAvailableListener,
                frameAvailableListenerHandler
            )
        )
        // External textures available only in shaders using #extension GL_OES_EGL_image_external : require
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture)
        // The external-image extension allows only clamp-to-edge wrapping and non-mipmap
        // filtering, so these settings match its limits.
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_WRAP_T,
            GLES20.GL_CLAMP_TO_EDGE
        )
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR
        )
        GLES20.glTexParameteri(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GLES20.GL_TEXTURE_MAG_FILTER,
            GLES20.GL_LINEAR
        )
    }
    // Unbinding leaves no external texture bound, so later binds on this target start clean.
    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0)

    return containers
}

/**
 * Loads texture from bitmap. Must be run on GL thread
 */
fun glCreateTexture(bitmap: Bitmap): Int {
    val textures = IntArray(1)

    // The returned name belongs to the caller, who must delete it when done.
    GLES20.glGenTextures(1, textures, 0)
    val texture = textures[0]
    if (texture == 0) {
        throw Exception("glGenTextures")
    }

    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
    // Disable mipmaping
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)

    // Clamp texture coordinates
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
    GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
    // Load texture data
    try {
        // Uploads the bitmap as mip level 0. On failure the texture is deleted and the error
        // rethrown, and the finally block unbinds on both paths.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
    } catch (e: Exception) {
        GLES20.glDeleteTextures(1, textures, 0)
        throw e
    } finally {
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
    }

    return textures[0]
}

/**
 * Returns the handle of a compiled shader of the given type, such as GLES20.GL_VERTEX_SHADER. On a
 * compile failure the exception carries the GL info log.
 */
fun glMakeShader(type: Int, sourceTxt: String): Int {
    val shader = GLES20.glCreateShader(type)
    if (shader == 0) {
        throw Exception("glCreateShader type=$type")
    }

    GLES20.glShaderSource(shader, sourceTxt)
    glCheckError("glShaderSource type=$type")

    GLES20.glCompileShader(shader)

    val status = IntArray(1)
    GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
    if (status[0] == 0) {
        val errorMsg = GLES20.glGetShaderInfoLog(shader)
        GLES20.glDeleteShader(shader)
        throw Exception("glCompileShader type=${type}: $errorMsg")
    }

    return shader
}

/**
 * The shaders stay attached and stay owned by the caller; this function neither detaches nor
 * deletes them.
 */
fun glMakeProgram(vertexShader: Int, fragmentShader: Int): Int {
    val program = GLES20.glCreateProgram()
    if (program == 0) {
        throw Exception("glCreateProgram")
    }

    GLES20.glAttachShader(program, vertexShader)
    glCheckError("glAttachShader (vertexShader)");

    GLES20.glAttachShader(program, fragmentShader)
    glCheckError("glAttachShader (fragmentShader)");

    GLES20.glLinkProgram(program)

    val status = IntArray(1)
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
    if (status[0] == 0) {
        val errorMsg = GLES20.glGetProgramInfoLog(program)
        GLES20.glDeleteProgram(program)
        throw Exception("glLinkProgram: $errorMsg")
    }

    return program;
}

/**
 * Reads one GL error flag; any non-zero code throws with the code in hex, so GL_INVALID_ENUM
 * (0x500) gives "operation: 500".
 */
fun glCheckError(operation: String) {
    while(true) {
        val errorCode = GLES20.glGetError()
        if (errorCode != 0) {
            throw Exception(operation + ": " + Integer.toHexString(errorCode))
        } else {
            break
        }
    }
}

/**
 * Allocates array.size * 4 bytes, so 8 floats take 32 bytes. Writes go through a float view, which
 * leaves the returned buffer's own position at 0.
 */
fun makeDirectByteBuffer(array: FloatArray): ByteBuffer {
    val buffer = ByteBuffer.allocateDirect(array.size * Float.SIZE_BYTES)
    // Native order is needed because GL reads the raw bytes as platform floats.
    buffer.order(ByteOrder.nativeOrder())

    val floatBuffer = buffer.asFloatBuffer()
    floatBuffer.put(array)
    floatBuffer.position(0)

    return buffer
}

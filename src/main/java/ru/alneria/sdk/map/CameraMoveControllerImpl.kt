/*
 * Kotlin handle for a native CameraMoveController, where both interface methods are answered by
 * native code through the object's pointer.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.NativeObject

/*
 * Нативная реализация `[CameraMoveController]`.
 */
internal class CameraMoveControllerImpl internal constructor(nativePtr: Long) : NativeObject(nativePtr), CameraMoveController {
    external override fun animationTime(): Duration

    external override fun position(time: Duration): CameraPosition

    companion object
}

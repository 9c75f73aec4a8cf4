/*
 * Kotlin handle to a native map renderer bound to a Map by create, with all work done in native
 * methods. Snapshot and both wait calls return Futures. The FPS properties call their native
 * getter on every read, so no value is cached.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

class MapRenderer(
    nativePtr: Long
) : NativeObject(nativePtr) {

    companion object {
        @JvmStatic external fun create(map: Map): MapRenderer
    }

    external fun takeSnapshot(copyrightAlign: Alignment): Future<ImageData>

    external fun waitForLoading(): Future<Boolean>

    external fun waitForRendering(): Future<Boolean>

    external fun setMaxFps(maxFps: Fps?, powerSavingMaxFps: Fps?)

    private external fun _maxFps(): Fps

    val maxFps: Fps
        get() = _maxFps()

    private external fun _powerSavingMaxFps(): Fps
    val powerSavingMaxFps: Fps
        get() = _powerSavingMaxFps()

    private external fun _fpsChannel(): StatefulChannel<Fps>
    val fpsChannel: StatefulChannel<Fps>
        get() = _fpsChannel()

    private external fun _fps(): Fps
    val fps: Fps
        get() = _fps()
}

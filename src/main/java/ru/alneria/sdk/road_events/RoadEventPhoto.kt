/*
 * Exposes a natively held road-event photo: each property getter calls its private external
 * function on every read, so values come from the native object and are not cached in Kotlin.
 */
package ru.alneria.sdk.road_events

import ru.alneria.sdk.Future
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.ScreenSize
import ru.alneria.sdk.TimePoint

class RoadEventPhoto : NativeObject {
    constructor(nativePtr: Long) : super(nativePtr)

    val photoUrl: String
        get() = _photoUrl()

    val author: AuthorInfo
        get() = _author()

    val timestamp: TimePoint
        get() = _timestamp()

    val remover: Remover
        get() = _remover()

    /**
     * The result is nullable, so callers must handle a missing preview URL.
     */
    external fun previewUrl(desiredSize: ScreenSize): String?
    external fun report(): Future<ActionResult>

    private external fun _photoUrl(): String
    private external fun _author(): AuthorInfo
    private external fun _timestamp(): TimePoint
    private external fun _remover(): Remover

    companion object {
    }
}

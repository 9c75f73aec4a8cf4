/*
 * Exposes a natively implemented custom follow controller to Kotlin. Every interface member is an
 * external JNI function, so requesting values, querying availability and reading coordinates,
 * bearing, tilt and zoom all run in C++.
 */
package ru.alneria.sdk.map

import java.util.EnumSet

import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

@Suppress("KotlinJniMissingFunction") // Functions defined in C++
internal class CustomFollowControllerImpl(nativePtr: Long) : NativeObject(nativePtr),
    CustomFollowController {
    private companion object;

    override external fun setNewValuesNotifier(notifier: NewValuesNotifier)
    override external fun requestValues(values: EnumSet<FollowValue>)
    override external fun availableValues(): EnumSet<FollowValue>
    override external fun coordinates(): GeoPoint
    override external fun bearing(): Bearing
    override external fun tilt(): Tilt
    override external fun styleZoom(): StyleZoom
}

/*
 * Wraps a native camera object, with each of its functions implemented in native code and each
 * Kotlin property forwarding to a private native getter. Moves return a Future of
 * CameraAnimatedMoveResult, which reports whether the animation finished or was cancelled. State
 * and behaviour are each exposed both as a current value and as a StatefulChannel for observing
 * changes. Behaviour and follow controllers are set or removed separately from moves.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Duration
import ru.alneria.sdk.Future
import ru.alneria.sdk.StatefulChannel
import ru.alneria.sdk.coordinates.Bearing
import ru.alneria.sdk.coordinates.GeoPoint

class Camera internal constructor(nativePtr: Long) : BaseCamera(nativePtr) {
    /**
     * The property has no backing field, so each read calls into native code again.
     */
    val stateChannel: StatefulChannel<CameraState>
        get() = _stateChannel()

    val state: CameraState
        get() = _state()

    val behaviourChannel: StatefulChannel<CameraBehaviourChange>
        get() = _behaviourChannel()

    val behaviour: CameraBehaviourChange
        get() = _behaviour()

    /**
     * time defaults to kDefaultCameraAnimationTime, so omitting it gives a 300 ms animation. A null
     * tilt keeps the current one (ShowRouteControl passes none).
     */
    external fun move(
        point: GeoPoint,
        zoom: Zoom,
        tilt: Tilt?,
        bearing: Bearing,
        time: Duration = Duration.ofMilliseconds(kDefaultCameraAnimationTime),
        animationType: CameraAnimationType = CameraAnimationType.DEFAULT
    ): Future<CameraAnimatedMoveResult>

    external fun move(
        position: CameraPosition,
        time: Duration = Duration.ofMilliseconds(kDefaultCameraAnimationTime),
        animationType: CameraAnimationType = CameraAnimationType.DEFAULT
    ): Future<CameraAnimatedMoveResult>

    /**
     * The controller supplies its own duration and per-time position, so this overload takes no
     * time or animation type.
     */
    external fun move(
        moveController: CameraMoveController
    ): Future<CameraAnimatedMoveResult>

    external fun setBehaviour(behaviour: CameraBehaviour)

    external fun setCustomFollowController(followController: CustomFollowController)

    external fun removeCustomFollowController()

    external fun addFollowController(followController: FollowController)

    external fun removeFollowController(followController: FollowController)

    external fun processMovementAndStop()

    private external fun _stateChannel(): StatefulChannel<CameraState>

    private external fun _state(): CameraState

    private external fun _behaviourChannel(): StatefulChannel<CameraBehaviourChange>

    private external fun _behaviour(): CameraBehaviourChange

    companion object
}

/**
 * Milliseconds; it is file-private, so only the default arguments above use it.
 */
private const val kDefaultCameraAnimationTime: Long = 300

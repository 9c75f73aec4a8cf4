package ru.alneria.sdk.navigation

import ru.alneria.sdk.map.CameraBehaviour
import ru.alneria.sdk.map.CameraPositionPoint

/**
 * [MapNavigationState] хранит прежнее состояние камеры карты: точку позиции и поведение камеры.
 */
internal data class MapNavigationState(
    val prevPositionPoint: CameraPositionPoint,
    val prevCameraBehaviour: CameraBehaviour,
)

/*
 * Either Loading, or Ready holding a count, an optional dvrUnitId and a video-support flag.
 */
package ru.priridex.key.ui.menu.car.model.state

sealed class MenuState {
    object Loading : MenuState()
    data class Ready(
        val count: Int,
        val dvrUnitId: String?,
        val supportVideo: Boolean
    ) : MenuState()
}

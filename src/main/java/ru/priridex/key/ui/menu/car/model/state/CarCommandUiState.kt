/*
 * Payload-free status for car commands, either loading or ready.
 */
package ru.priridex.key.ui.menu.car.model.state

sealed class CarCommandUiState {
    object Loading : CarCommandUiState()
    object Ready : CarCommandUiState()
}

/*
 * Sends a POSITION command for the given unit through the unit API and returns the raw Retrofit
 * response.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.models.SimpleCommand
import ru.priridex.key.api.responses.CommandResponse

suspend fun CarVMNew.sendPositionCommandRequest(unitId: String): Response<CommandResponse> {
    return api.unit.sendCommand(SimpleCommand("POSITION", unitId))
}

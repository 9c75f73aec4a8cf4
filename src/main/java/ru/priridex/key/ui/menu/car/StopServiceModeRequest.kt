/*
 * Switches service mode off for the given DateTask and returns the raw Retrofit response.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.responses.DateTask
import ru.priridex.key.api.responses.ServiceMode

suspend fun CarVMNew.stopServiceModeRequest(dateTask: DateTask): Response<ServiceMode> {
    return api.unit.setServiceModeOff(dateTask)
}

/*
 * Loads the monitoring options for a VIN through api.user and returns the full Retrofit response,
 * not only its body.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.api.responses.MonitoringOptionsResponse

internal suspend fun CarVMNew.fetchOptions(vin: String): Response<MonitoringOptionsResponse> {
    return api.user.getOptions(vin)
}

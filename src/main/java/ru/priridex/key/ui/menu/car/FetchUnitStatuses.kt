/*
 * Same request as fetchSensors, but without taking the body out of the response.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.key.models.Sensors

/**
 * Returns the raw Retrofit response, so callers must check success and body themselves.
 */
suspend fun CarVMNew.fetchUnitStatuses(unitId : String): Response<Sensors> {
    return this.api.unit.getUnitStatuses(unitId)
}

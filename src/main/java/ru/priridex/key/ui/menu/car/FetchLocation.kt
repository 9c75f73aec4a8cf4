/*
 * Gets a unit's location from api.unit, wrapped in a Retrofit response so callers can check the
 * status.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.sdk.responses.LocationResponse

internal suspend fun CarVMNew.fetchLocation(unitId: String): Response<LocationResponse> {
    return api.unit.getObjectLocation(unitId)
}

/*
 * Loads the UI function settings from api.unit; the call takes no unit or VIN argument.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response
import ru.priridex.sdk.models.UiFunctions

internal suspend fun CarVMNew.fetchFunctions(): Response<UiFunctions> {
    return api.unit.getUiFunctions()
}

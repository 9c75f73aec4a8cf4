/*
 * Returns the Retrofit response whose body lists the strings for commands still executing on the
 * unit.
 */
package ru.priridex.key.ui.menu.car

import retrofit2.Response

internal suspend fun CarVMNew.fetchExecutingCommands(unitId: String): Response<List<String>> {
    return api.unit.getExecutingCommands(unitId)
}

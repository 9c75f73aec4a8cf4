/*
 * Fetches the object location for a unit through the unit API.
 */
package ru.priridex.key.ui.car

internal suspend fun CarVM.fetchObjectLocation(unitId: String) =
    api.unit.getObjectLocation(unitId)

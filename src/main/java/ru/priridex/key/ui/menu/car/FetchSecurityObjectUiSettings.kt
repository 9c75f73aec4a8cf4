/*
 * Returns api.unit's security object list as a plain list with no Response wrapper; no unit id is
 * passed.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.sdk.models.SecurityObject

internal suspend fun CarVMNew.fetchSecurityObjectUiSettings(): List<SecurityObject>{
    return api.unit.getSecurityObject()
}

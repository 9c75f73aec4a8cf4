/*
 * Suspends on the unit API's security-object request and returns its result unchanged.
 */
package ru.priridex.key.ui.menu.car

import ru.priridex.sdk.models.SecurityObject

/**
 * Takes no arguments, so the result is not scoped to one vin or unit.
 */
suspend fun CarVMNew.fetchSecurityObjects(): List<SecurityObject> {
    return this.api.unit.getSecurityObject()
}

/*
 * Auth-type unit setting with an optional set of supported values, null when not given.
 */
package ru.priridex.key.api.models

import ru.priridex.key.ui.menu.car.settings.unit.AuthType

data class UnitParamAuth(
    override var value: AuthType,
    override var original: AuthType,
    override var supportedInConfiguration: Boolean,
    var supportedValues: Set<AuthType>? = null,
) : UnitParam<AuthType>

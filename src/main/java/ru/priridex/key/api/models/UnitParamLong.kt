/*
 * Numeric unit setting with an optional set of allowed values and optional min and max bounds,
 * null when absent.
 */
package ru.priridex.key.api.models

data class UnitParamLong(
    override var value: Long,
    override var original: Long,
    override var supportedInConfiguration: Boolean,
    var supportedValues: Set<Long>? = null,
    var min: Long? = null,
    var max: Long? = null,
) : UnitParam<Long>

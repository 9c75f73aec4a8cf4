/*
 * Boolean unit setting that keeps its current and original values plus a configuration-support
 * flag.
 */
package ru.priridex.key.api.models

data class UnitParamBoolean(
    override var value: Boolean,
    override var original: Boolean,
    override var supportedInConfiguration: Boolean,
) : UnitParam<Boolean>

package ru.priridex.key.ui.dialogs

/**
 * The heater choice (on / off) for units whose heater state is not known. funcs[0] runs for
 * "on" (ll_heater_on) and funcs[1] for "off".
 */
class DialogHeater(funcs: List<() -> Unit>) :
    SimpleFragmentDialog("HEATER", null, null, null, funcs, null, null) {
    constructor() : this(emptyList())
}

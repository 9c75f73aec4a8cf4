package ru.priridex.key.ui.menu.car.model.state

import ru.priridex.key.ui.menu.car.CarAVM

/**
 * A car of the reloaded cars list, with the state it came with, for the page header.
 */
data class CarWithState(val carAVM: CarAVM)

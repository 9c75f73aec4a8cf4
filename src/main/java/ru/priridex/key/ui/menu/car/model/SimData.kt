/*
 * Pairs a SIM phone number with its balance, which is held as a Double.
 */
package ru.priridex.key.ui.menu.car.model

data class SimData(val phone: String, val balance: Double)

/*
 * Pairs a setting's name with its on/off state, defaulting to empty and off.
 */
package ru.priridex.key.ui.car.model

data class SettingState(

    val name: String = "",
    val state: Boolean = false
)

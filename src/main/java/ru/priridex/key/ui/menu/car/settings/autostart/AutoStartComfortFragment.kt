package ru.priridex.key.ui.menu.car.settings.autostart

/**
 * Argument bundle keys; nothing shown here reads them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

package ru.alneria.sdk.navigation

/**
 * Отсутствие кнопки в данной позиции на приборной панели
 *
 * @see CustomizableDashboardButton
 */
public object DashboardButtonAbsent : CustomizableDashboardButton()

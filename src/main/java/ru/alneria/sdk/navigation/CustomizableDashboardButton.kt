package ru.alneria.sdk.navigation

/**
 * Настраиваемая кнопка приборной панели.
 *
 * @see CustomDashboardButton
 * @see DashboardButtonAbsent
 */
public sealed class CustomizableDashboardButton

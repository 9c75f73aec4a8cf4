package ru.alneria.sdk.navigation

/**
 * Настраиваемая кнопка на приборной панели
 *
 * @see CustomizableDashboardButton
 */
public data class CustomDashboardButton(
    /**
     * Иконка, отображаемая в кнопке
     */
    public val icon: Int,

    /**
     * Метод, вызываемый при обработке клика
     */
    public val onClick: () -> Unit,
) : CustomizableDashboardButton()

package ru.alneria.sdk.navigation

/**
 * Ответ на предложение нового маршрута.
 */
public enum class BetterRouteResponse(
    public val value: Int
) {
    /**
     * The integer values are fixed codes; changing them alters what the model receives.
     */
    ACCEPT(0),

    REJECT(1),

    TIMEOUT(2);

    public companion object
}

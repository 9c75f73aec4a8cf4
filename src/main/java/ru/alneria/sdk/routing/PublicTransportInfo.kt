package ru.alneria.sdk.routing

/**
 * Информативная модель содержащая всю доступную информацию о транспортном средстве.
 *
 * @property type тип транспортного средства, [PublicTransportType.BUS] по умолчанию.
 * @property names список наименований маршрутов, по которым можно доехать на транспорте.
 * @property suggestedCarNumbers номера вагонов.
 * @property boardingSuggest информация для посадки.
 * @property color цвет маршрута.
 * @property routeLogo иконка маршрута.
 */
data class PublicTransportInfo(
    val type: PublicTransportType = PublicTransportType.BUS,
    val names: List<String>,
    val suggestedCarNumbers: List<Int>,
    val boardingSuggest: String,
    val color: Int?,
    val routeLogo: String
)

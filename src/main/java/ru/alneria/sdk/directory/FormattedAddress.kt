package ru.alneria.sdk.directory

/**
 * Отформатированный адрес
 */
data class FormattedAddress(
    /**
     * Адрес приближенный до дома
     */
    val drilldownAddress: String?,

    /**
     * Почтовый адрес
     */
    val streetAddress: String?,

    /**
     * Дополнительное описание адреса (например, название объекта консьержа)
     */
    val addressComment: String?,

    /**
     * Почтовый индекс
     */
    val postCode: String?,
) {
    /**
     * Empty companion for extensions. Any of the four address parts may be absent.
     */
    companion object
}

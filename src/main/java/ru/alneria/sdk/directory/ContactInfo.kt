package ru.alneria.sdk.directory

/**
 * Контактные данные.
 */
data class ContactInfo(
    /**
     * Тип контактного данного
     */
    val type: String,

    /**
     * Отображаемый текст
     */
    val displayText: String,

    /**
     * Значение
     */
    val value: String,

    /**
     * Комментарий
     */
    val comment: String?,
) {
    /**
     * Only comment may be null. type, displayText and value are always non-null strings.
     */
    companion object {
    }
}

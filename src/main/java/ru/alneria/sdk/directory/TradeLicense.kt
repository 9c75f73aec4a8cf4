package ru.alneria.sdk.directory

/**
 * Extra fields for [DirectoryObject].
 */
data class TradeLicense (
    /**
     * Type of license
     */
    val type: String,

    /**
     * License
     */
    val license: String,

    /**
     * Legal form
     */
    val legalForm: String,

    /**
     * End date
     */
    val endDate: String
) {
    /**
     * endDate is kept as a raw String and is not parsed into a date type here.
     */
    companion object;
}

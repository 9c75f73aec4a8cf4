package ru.alneria.sdk.directory

/**
 * Фильтры справочника.
 */
data class DirectoryFilter(
    /**
     * Фильтр по времени работы.
     */
    val workTime: WorkTimeFilter?,

    /**
     * Динамические фильтры справочника.
     */
    val dynamic: List<DynamicFilter>,
) {
    /**
     * workTime may be null when there is no time filter. dynamic is a list and is empty rather
     * than null.
     */
    companion object {
    }
}

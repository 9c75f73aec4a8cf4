package ru.alneria.sdk.routing

/** Размеры и отступы для отображения строки с видом транспорта. */
private object TransportRowSizes {
    /** Размер иконки в строке. */
    const val ICON = 24
    /** Размер шрифта. */
    const val FONT = 14
    /** Отступ слева от названия. */
    const val NAME_LEFT_MARGIN = 4
    /** Внутренний отступ для имени. */
    const val NAME_PADDING = 8
    /** Размер сепаратора. */
    const val SEPARATOR = 4
    /** Отступ вокруг сепаратора. */
    const val SEPARATOR_MARGIN = 8
    /** Расстояние между названиями. */
    const val NAMES_SPACING = 1
}

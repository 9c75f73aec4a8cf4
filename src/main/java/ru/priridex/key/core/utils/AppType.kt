/*
 * Lists the supported brands, each with a flavour name and a hex primary color; BuildConfigUtils
 * matches build flavors to these constants by name.
 */
package ru.priridex.key.core.utils

enum class AppType(val flavour: String, val primaryColor: String) {
    GEELY(flavour = "geely", primaryColor = "#002D96"),
    EXEED(flavour = "exeed", primaryColor = "#C78E66"),
    CHERY(flavour = "cheryConnect", primaryColor = "#A6192E"),
    CHANGAN(flavour = "changan", primaryColor = "#3B4650"),
    SMART(flavour = "cesarSmart", primaryColor = "#48C6EF"),
    OMODA(flavour = "omoda", primaryColor = "#A6B7BE")
}

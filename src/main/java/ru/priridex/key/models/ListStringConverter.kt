/*
 * Joins a string list with semicolons and splits it back.
 */
package ru.priridex.key.models

object ListStringConverter {
    @JvmStatic
    fun toList(converted : String?) = converted?.split(";") ?: listOf()

    @JvmStatic
    fun toString(list : List<String>?) = list?.joinToString(";")
}

/*
 * Declares a singleton object that has no members, so it has no behaviour.
 */
package ru.priridex.cpanel.data.db.converter

object CesarTypeConverter

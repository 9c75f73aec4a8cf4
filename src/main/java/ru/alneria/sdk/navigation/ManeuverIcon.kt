/*
 * Pairs a drawable resource id with whether to mirror it horizontally.
 */
package ru.alneria.sdk.navigation

internal class ManeuverIcon(val resourceId: Int, val flipped: Boolean = false)

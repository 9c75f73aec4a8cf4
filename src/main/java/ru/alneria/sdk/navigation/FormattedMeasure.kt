/*
 * Holds a measured value and its unit as separate display strings.
 */
package ru.alneria.sdk.navigation

data class FormattedMeasure(val value: String, val unit: String)

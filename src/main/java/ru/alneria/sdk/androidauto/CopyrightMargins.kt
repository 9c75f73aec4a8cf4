package ru.alneria.sdk.androidauto

/**
 * Copyright margins.
 *
 * @param left Left margin.
 * @param top Top margin.
 * @param right Right margin.
 * @param bottom Bottom margin.
 */
data class CopyrightMargins(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

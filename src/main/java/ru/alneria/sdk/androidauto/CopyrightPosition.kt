package ru.alneria.sdk.androidauto

/**
 * Copyright position.
 *
 * @param gravity Gravity. See [android.view.Gravity].
 * @param margins Margins.
 */
data class CopyrightPosition(val gravity: Int, val margins: CopyrightMargins)

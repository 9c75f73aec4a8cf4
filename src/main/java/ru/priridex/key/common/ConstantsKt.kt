/*
 * JvmName makes Java callers see this as ConstantsKt, not ConstantsKtKt.
 */
@file:JvmName("ConstantsKt")

package ru.priridex.key.common

const val emptyString = ""

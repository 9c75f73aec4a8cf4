/*
 * Reports, shows and closes a dialog's shown state.
 */
package ru.priridex.key.domain

interface MenuRepository {
    fun isDialogShown(): Boolean
    fun showDialog()
    fun closeDialog()
}

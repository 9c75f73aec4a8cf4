/*
 * Holds a single flag recording whether a dialog is shown; each accessor is synchronized on the
 * instance, so every thread sees the latest value.
 */
package ru.priridex.key.data

import ru.priridex.key.domain.MenuRepository

class MenuRepositoryImpl : MenuRepository {

    private var dialogIsShown: Boolean = false

    @Synchronized
    override fun isDialogShown(): Boolean {
        return dialogIsShown
    }

    @Synchronized
    override fun showDialog() {
        dialogIsShown = true
    }

    @Synchronized
    override fun closeDialog() {
        dialogIsShown = false
    }
}

/*
 * Connects CommandEventActivity to Moxy by declaring one presenter field, named "presenter", of
 * type CommandEventPresenter and with a null tag. The instance comes from the activity's
 * providePresenter, which returns the Dagger-injected presenter, and is assigned to the activity's
 * presenter property.
 */
package ru.priridex.key.ui.events.commands.event

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CommandEventActivity$$PresentersBinder` : moxy.PresenterBinder<CommandEventActivity>() {
    inner class PresenterBinder : PresenterField<CommandEventActivity>(
        "presenter",
        null,
        CommandEventPresenter::class.java
    ) {
        override fun bind(target: CommandEventActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as CommandEventPresenter
        }
        override fun providePresenter(delegated: CommandEventActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CommandEventActivity>> {
        // Each call returns a new list holding a single field binder.
        return mutableListOf(PresenterBinder())
    }
}

/*
 * Connects CommandsFragment to Moxy by declaring one presenter field, named "presenter", of type
 * CommandsPresenter and with a null tag. The instance comes from the fragment's providePresenter
 * and is written back into its presenter property.
 */
package ru.priridex.key.ui.events.commands

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CommandsFragment$$PresentersBinder` : moxy.PresenterBinder<CommandsFragment>() {
    inner class PresenterBinder : PresenterField<CommandsFragment>(
        "presenter",
        null,
        CommandsPresenter::class.java
    ) {
        override fun bind(target: CommandsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as CommandsPresenter
        }
        override fun providePresenter(delegated: CommandsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CommandsFragment>> {
        // Each call returns a new list holding a single field binder.
        return mutableListOf(PresenterBinder())
    }
}

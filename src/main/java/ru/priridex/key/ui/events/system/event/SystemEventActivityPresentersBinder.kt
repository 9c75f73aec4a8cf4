/*
 * Connects SystemEventActivity to Moxy: getPresenterFields returns a single field named
 * "presenter", whose instance comes from the activity's providePresenter and is assigned back by
 * bind.
 */
package ru.priridex.key.ui.events.system.event

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SystemEventActivity$$PresentersBinder` : moxy.PresenterBinder<SystemEventActivity>() {
    inner class PresenterBinder : PresenterField<SystemEventActivity>(
        "presenter",
        null,
        SystemEventPresenter::class.java
    ) {
        override fun bind(target: SystemEventActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as SystemEventPresenter
        }

        override fun providePresenter(delegated: SystemEventActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in SystemEventActivity>> {
        val result = ArrayList<PresenterField<in SystemEventActivity>>(1)
        result.add(PresenterBinder())
        return result
    }
}

/*
 * Wires Moxy to MenuActivity: declares one presenter field, assigns the attached MenuPresenter to
 * it and gets new instances from the activity.
 */
package ru.priridex.key.ui.menu

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MenuActivity$$PresentersBinder` : moxy.PresenterBinder<MenuActivity>() {
    override fun getPresenterFields() = ArrayList<PresenterField<in MenuActivity>>(1).apply {
        add(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<MenuActivity>(
        "presenter", null,
        MenuPresenter::class.java
    ) {
        override fun bind(target: MenuActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MenuPresenter
        }

        /**
         * Delegating lets the activity choose the demo or production presenter for the session.
         */
        override fun providePresenter(delegated: MenuActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

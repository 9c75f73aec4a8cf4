/*
 * Moxy binder for SimBalanceActivity that declares a single presenter field named "presenter" of
 * type SimBalancePresenter. It obtains the instance from the activity's providePresenter, which
 * returns the injected one. It then writes it back into the activity's presenter field.
 */
package ru.priridex.key.ui.menu.car.settings.balance

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `SimBalanceActivity$$PresentersBinder` : moxy.PresenterBinder<SimBalanceActivity>() {

    override fun getPresenterFields(): MutableList<moxy.presenter.PresenterField<in SimBalanceActivity>> {
        val presenters =
            mutableListOf<moxy.presenter.PresenterField<in SimBalanceActivity>>()

        presenters.add(
            PresenterBinder()
        )

        return presenters
    }

    inner class PresenterBinder : moxy.presenter.PresenterField<SimBalanceActivity>(
        "presenter", null,
        SimBalancePresenter::class.java
    ) {
        override fun bind(
            target: SimBalanceActivity,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as SimBalancePresenter
        }

        override fun providePresenter(delegated: SimBalanceActivity) =
            delegated.providePresenter()
    }
}

/*
 * Binds a CarPresenter to a CarFragment through Moxy: the single presenter field asks the fragment
 * to build the presenter via providePresenter, and bind writes it back into the fragment's
 * presenter property.
 */
package ru.priridex.key.ui.menu.car

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CarFragment$$PresentersBinder` : moxy.PresenterBinder<CarFragment>() {
    inner class PresenterBinder() : PresenterField<CarFragment> (
        "presenter", null, CarPresenter::class.java) {
        override fun bind(target: CarFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CarPresenter?
        }

        override fun providePresenter(delegated: CarFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    /**
     * Only one field is registered, so this binder manages just the presenter property.
     */
    override fun getPresenterFields(): List<PresenterField<in CarFragment>> {
        return arrayListOf(
            PresenterBinder()
        )
    }
}

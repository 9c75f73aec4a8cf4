/*
 * Ties Moxy to the activity's presenter field. Its one PresenterField, named "presenter", gets its
 * instance from the activity's providePresenter, which returns the Dagger-injected presenter. bind
 * then writes that instance back into the activity's presenter property.
 */
package ru.priridex.key.ui.menu.dealer.map

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DealerMapActivity$$PresentersBinder` : moxy.PresenterBinder<DealerMapActivity>() {
    inner class PresenterBinder : PresenterField<DealerMapActivity>(
        "presenter",
        null,
        DealerMapPresenter::class.java
    ) {
        override fun bind(target: DealerMapActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DealerMapPresenter
        }

        override fun providePresenter(delegated: DealerMapActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<in DealerMapActivity>> {
        return ArrayList<PresenterField<in DealerMapActivity>>(1).apply {
            add(PresenterBinder())
        }
    }
}

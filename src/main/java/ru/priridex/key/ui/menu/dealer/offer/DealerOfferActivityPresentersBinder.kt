/*
 * Lets Moxy attach a DealerOfferPresenter to DealerOfferActivity. It reports a single presenter
 * field, takes the instance from the activity, and writes it back into the activity's presenter
 * property.
 */
package ru.priridex.key.ui.menu.dealer.offer

import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy looks this binder up by its generated class name.
class `DealerOfferActivity$$PresentersBinder` :
    moxy.PresenterBinder<DealerOfferActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DealerOfferActivity>> {
        val presenters = ArrayList<PresenterField<in DealerOfferActivity>>(1)
        // One entry, matching the activity's single @InjectPresenter field.
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder :
        PresenterField<DealerOfferActivity>(
            "presenter",
            null,
            DealerOfferPresenter::class.java
        ) {
        override fun bind(
            target: DealerOfferActivity,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as DealerOfferPresenter
        }

        override fun providePresenter(
            delegated: DealerOfferActivity
        ): MvpPresenter<*>? {
            // Returns the activity's daggerPresenter, so the bound presenter is the one Dagger
            // injected.
            return delegated.providePresenter()
        }
    }
}

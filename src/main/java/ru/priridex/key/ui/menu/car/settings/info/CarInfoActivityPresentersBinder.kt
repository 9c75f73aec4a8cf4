/*
 * Tells Moxy how to fill CarInfoActivity's presenter property. Its single field entry gets the
 * instance from the activity's providePresenter and assigns it with a cast to CarInfoPresenter.
 */
package ru.priridex.key.ui.menu.car.settings.info

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CarInfoActivity$$PresentersBinder` : moxy.PresenterBinder<CarInfoActivity>() {
    inner class PresenterBinder : PresenterField<CarInfoActivity>("presenter", null, CarInfoPresenter::class.java) {
        public override fun bind(target: CarInfoActivity, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as CarInfoPresenter
        }

        public override fun providePresenter(delegated: CarInfoActivity): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): List<PresenterField<in CarInfoActivity>> {
        // Exactly one entry is registered, matching the activity's single @InjectPresenter
        // property.
        val result: MutableList<PresenterField<in CarInfoActivity>> = ArrayList(1)
        result.add(PresenterBinder())
        return result
    }
}

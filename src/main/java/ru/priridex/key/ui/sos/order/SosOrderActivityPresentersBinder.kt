/*
 * Connects Moxy to SosOrderActivity's presenter field: the single field descriptor asks the
 * activity's providePresenter for the instance, and bind casts it and writes it into
 * target.presenter.
 */
package ru.priridex.key.ui.sos.order

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * Binds the Moxy presenter field of [SosOrderActivity].
 */
class `SosOrderActivity$$PresentersBinder` : moxy.PresenterBinder<SosOrderActivity>() {
  override fun getPresenterFields() = ArrayList<PresenterField<in SosOrderActivity>>(1).apply {
    this += PresenterBinder()
  }

  inner class PresenterBinder : PresenterField<SosOrderActivity>("presenter", null, SosOrderPresenter::class.java) {
    override fun bind(target: SosOrderActivity, presenter: MvpPresenter<*>) {
      target.presenter = presenter as SosOrderPresenter
    }

    override fun providePresenter(delegated: SosOrderActivity): MvpPresenter<*> = delegated.providePresenter()
  }
}

/*
 * Moxy binding for HistoryFragment that declares its single presenter field. It gets the instance
 * from the fragment's providePresenter and writes it into the fragment's presenter field.
 */
package ru.priridex.key.ui.events.history

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `HistoryFragment$$PresentersBinder` : moxy.PresenterBinder<HistoryFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in HistoryFragment>> {
        val list = ArrayList<PresenterField<in HistoryFragment>>(1)
        list.add(PresenterBinder())
        return list
    }

    inner class PresenterBinder : PresenterField<HistoryFragment>("presenter", null, HistoryPresenter::class.java) {

        override fun bind(target: HistoryFragment, presenter: MvpPresenter<*>?) {
            // A presenter of any other type makes this cast throw.
            target.presenter = presenter as HistoryPresenter?
        }

        override fun providePresenter(delegated: HistoryFragment): MvpPresenter<*>? {
            return delegated.providePresenter()
        }

    }

}

/*
 * Connects ImageStoryFragment to Moxy. getPresenterFields returns a single field descriptor. Moxy
 * obtains the instance from the fragment's providePresenter, which returns the Dagger-injected
 * presenter. bind then casts that instance and assigns it to the fragment's presenter field.
 */
package ru.priridex.key.ui.menu.histories.story.imagestory

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ImageStoryFragment$$PresentersBinder` : moxy.PresenterBinder<ImageStoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ImageStoryFragment>> {
        val superResult = ArrayList<PresenterField<in ImageStoryFragment>>(1)
        superResult.add(PresenterBinder())
        return superResult
    }

    /**
     * Describes the field named "presenter" with no tag, holding an ImageStoryPresenter.
     */
    inner class PresenterBinder() : PresenterField<ImageStoryFragment>(
        "presenter",
        null,
        ImageStoryPresenter::class.java,
    ) {
        public override fun bind(`target`: ImageStoryFragment, presenter: MvpPresenter<*>?): Unit {
            // The cast throws ClassCastException if Moxy passes a presenter of another type.
            target.presenter = presenter as ru.priridex.key.ui.menu.histories.story.imagestory.ImageStoryPresenter
        }

        public override fun providePresenter(delegated: ImageStoryFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}

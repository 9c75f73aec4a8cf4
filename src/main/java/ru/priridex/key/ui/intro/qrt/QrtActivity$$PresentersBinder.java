/*
 * Tells Moxy how to find and fill the activity's presenter field. getPresenterFields returns one
 * PresenterField. Its providePresenter asks the activity for an instance, and its bind casts that
 * instance and stores it in QrtActivity.presenter.
 */
package ru.priridex.key.ui.intro.qrt;

public class QrtActivity$$PresentersBinder extends moxy.PresenterBinder<ru.priridex.key.ui.intro.qrt.QrtActivity> {
    @Override
    public java.util.List<moxy.presenter.PresenterField<? super ru.priridex.key.ui.intro.qrt.QrtActivity>> getPresenterFields() {
        java.util.ArrayList<moxy.presenter.PresenterField<? super ru.priridex.key.ui.intro.qrt.QrtActivity>> result = new java.util.ArrayList<>(1);

        result.add(new QrtActivity$$PresentersBinder.PresenterBinder());

        return result;
    }

    public class PresenterBinder extends moxy.presenter.PresenterField<ru.priridex.key.ui.intro.qrt.QrtActivity> {
        public PresenterBinder() {
            // Registers the field under tag "presenter" with a null presenter id; the class
            // argument fixes which presenter type is kept for this field.
            super("presenter", null, ru.priridex.key.ui.intro.qrt.QrtPresenter.class);
        }

        @Override
        public void bind(ru.priridex.key.ui.intro.qrt.QrtActivity target, moxy.MvpPresenter presenter) {
            target.presenter = (ru.priridex.key.ui.intro.qrt.QrtPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ru.priridex.key.ui.intro.qrt.QrtActivity delegated) {
            return delegated.providePresenter();
        }
    }
}

/*
 * Tells Moxy how to fill DealerActivity's presenter field: getPresenterFields lists one field
 * descriptor, Moxy obtains the presenter through the activity's own providePresenter, then hands
 * the kept instance back through bind.
 */
package ru.priridex.key.ui.menu.dealer;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DealerActivity$$PresentersBinder extends moxy.PresenterBinder<DealerActivity> {
    @Override
    public List<PresenterField<? super DealerActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super DealerActivity>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<DealerActivity> {
        public PresenterBinder() {
            // Registers the field under the tag "presenter", with no custom presenter id and with
            // type DealerPresenter.
            super("presenter",
                    null,
                    DealerPresenter.class
            );
        }

        @Override
        public void bind(DealerActivity target, MvpPresenter presenter) {
            target.presenter = (DealerPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DealerActivity delegated) {
            return delegated.providePresenter();
        }

    }
}

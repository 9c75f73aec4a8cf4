/*
 * Lets Moxy find the presenter field of the statistics fragment, get a presenter for it through
 * the fragment, and write the result back into that field. getPresenterFields returns one
 * descriptor. Moxy calls the descriptor's providePresenter to obtain an instance and its bind
 * method to assign it to the fragment.
 */
package ru.priridex.key.ui.menu.scoring.statistics;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class DrivingStatisticsFragment$$PresentersBinder extends moxy.PresenterBinder<DrivingStatisticsFragment> {
    @Override
    public List<PresenterField<? super DrivingStatisticsFragment>> getPresenterFields() {
        // Capacity 1 because the fragment has exactly one field marked for presenter injection.
        List<PresenterField<? super DrivingStatisticsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }

    public class PresenterBinder extends PresenterField<DrivingStatisticsFragment> {

        public PresenterBinder() {
            super(
                    "presenter",
                    null,
                    DrivingStatisticsPresenter.class
            );
        }

        @Override
        public void bind(ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment target, MvpPresenter presenter) {
            target.presenter = (DrivingStatisticsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ru.priridex.key.ui.menu.scoring.statistics.DrivingStatisticsFragment delegated) {
            return delegated.providePresenter();
        }
    }

}

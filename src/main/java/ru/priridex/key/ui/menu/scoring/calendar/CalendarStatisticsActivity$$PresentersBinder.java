/*
 * Lists the single presenter field of CalendarStatisticsActivity for Moxy. Moxy asks the activity
 * for the presenter through providePresenter, then writes the result into the activity's presenter
 * field through bind.
 */
package ru.priridex.key.ui.menu.scoring.calendar;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CalendarStatisticsActivity$$PresentersBinder extends moxy.PresenterBinder<CalendarStatisticsActivity> {
    @Override
    public List<PresenterField<? super CalendarStatisticsActivity>> getPresenterFields() {
        List<PresenterField<? super CalendarStatisticsActivity>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CalendarStatisticsActivity> {
        public PresenterBinder() {
            // Arguments are the field's tag "presenter", no presenter id, and the presenter class.
            super(
                    "presenter",
                    null,
                    CalendarStatisticsPresenter.class
            );
        }

        @Override
        public void bind(CalendarStatisticsActivity target, MvpPresenter presenter) {
            target.presenter = (CalendarStatisticsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalendarStatisticsActivity delegated) {
            // Returns the activity's injected daggerPresenter, so injection must have filled that
            // field before Moxy calls this, or null comes back.
            return delegated.providePresenter();
        }
    }
}

/*
 * Drives AddEditAutoStartPresenter the way the screen would: init with a schedule or with null,
 * then day and time changes, then save. A view subclass catches what closeWithSuccess hands back.
 * The view is attached only after the edits, so the edits must hold in the presenter while no view
 * is attached.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;

/**
 * The editor changes a copy: the time keeps the schedule's date, a day is listed once, and the
 * schedule in the list stays as it was until the result comes back.
 */
public class AddEditAutoStartPresenterTest {

    @Test
    public void editsACopyKeepingTheDateAndListingEachDayOnce() {
        Calendar date = new GregorianCalendar(2024, Calendar.MARCH, 4, 22, 15);
        // The schedule starts on 4 March 2024 at 22:15 with MONDAY chosen. Its days list is a
        // fresh ArrayList, so if the presenter changed it in place, the later check of
        // source.getDays() would catch it.
        AutoStartAVM source = new AutoStartAVM(date.getTime(), "zone", "", new ArrayList<>(Arrays.asList("MONDAY")), true);
        AddEditAutoStartView$$State view = new AddEditAutoStartView$$State();

        AddEditAutoStartPresenter presenter = new AddEditAutoStartPresenter();
        presenter.init(source);
        // FRIDAY is added, then MONDAY is checked although it is already there, which must not
        // give it a second entry.
        presenter.onDayChecked("FRIDAY", true);
        presenter.onDayChecked("MONDAY", true);
        // Only the hour and minute change, so the expected result is 07:05 on the same 4 March.
        presenter.onTimeChanged(7, 5);

        // A one-element array lets RecordingView store the saved schedule where the test method
        // can read it.
        final AutoStartAVM[] result = new AutoStartAVM[1];
        presenter.attachView(new RecordingView(result));
        presenter.onSaveClick();

        Calendar saved = Calendar.getInstance();
        saved.setTime(result[0].getDate());
        assertEquals(Arrays.asList("MONDAY", "FRIDAY"), result[0].getDays());
        assertEquals(7, saved.get(Calendar.HOUR_OF_DAY));
        assertEquals(5, saved.get(Calendar.MINUTE));
        assertEquals(4, saved.get(Calendar.DAY_OF_MONTH));
        assertEquals("zone", result[0].getZoneId());
        // The source keeps MONDAY alone and the caller's Calendar still reads 22 o'clock, so the
        // presenter worked on its own copy.
        assertEquals(Arrays.asList("MONDAY"), source.getDays());
        assertEquals(22, date.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void uncheckedDayIsDropped() {
        AddEditAutoStartPresenter presenter = new AddEditAutoStartPresenter();
        // With null there is no schedule to copy, and the saved result still comes out active.
        presenter.init(null);
        presenter.onDayChecked("SUNDAY", true);
        // Unchecking removes the day checked just before, which leaves an empty list rather than
        // null.
        presenter.onDayChecked("SUNDAY", false);

        final AutoStartAVM[] result = new AutoStartAVM[1];
        presenter.attachView(new RecordingView(result));
        presenter.onSaveClick();

        assertEquals(0, result[0].getDays().size());
        assertEquals(true, result[0].isActive());
    }

    /** Keeps what the screen would return. */
    private static class RecordingView extends AddEditAutoStartView$$State {
        /**
         * Shared with the test method, which reads the schedule from slot 0.
         */
        private final AutoStartAVM[] result;

        RecordingView(AutoStartAVM[] result) {
            this.result = result;
        }

        @Override
        public void closeWithSuccess(AutoStartAVM autoStart) {
            result[0] = autoStart;
        }

        /**
         * Left empty, so any updateData calls from the presenter are ignored and only the saved
         * result is recorded.
         */
        @Override
        public void updateData(AutoStartAVM autoStart) {
        }
    }
}

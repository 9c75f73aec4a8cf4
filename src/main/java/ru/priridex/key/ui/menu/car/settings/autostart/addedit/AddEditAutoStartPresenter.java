/*
 * Keeps the schedule under edit as one AutoStartAVM that is replaced, never changed in place. init
 * sets it once, the time and day handlers rebuild it through update, and onSaveClick hands the
 * latest value to the view. init must run before the first view attaches: onFirstViewAttach sends
 * the field as it stands, and the handlers read it.
 */
package ru.priridex.key.ui.menu.car.settings.autostart.addedit;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.priridex.key.ui.base.BaseMvpPresenter;
import ru.priridex.key.ui.menu.car.settings.autostart.adapter.AutoStartAVM;

/**
 * Presenter of one autostart schedule being added or edited. It only builds the result; the list
 * screen sends it to the server when it comes back.
 */
public class AddEditAutoStartPresenter extends BaseMvpPresenter<AddEditAutoStartView> {
    private AutoStartAVM autoStart;

    @Inject
    public AddEditAutoStartPresenter() {
    }

    /**
     * A null schedule starts a new one at the current hour and minute, active, with no days. An
     * existing one is copied, so the list keeps its item unchanged until the result comes back.
     */
    public void init(AutoStartAVM source) {
        // A later call keeps the edits made so far instead of starting again from source.
        if (autoStart != null)
            return;

        if (source == null) {
            Calendar calendar = Calendar.getInstance();
            // Seconds and milliseconds are cleared, so the new time is a whole minute, the same
            // form onTimeChanged produces.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            autoStart = new AutoStartAVM(calendar.getTime(), "", new ArrayList<>(), true);
        } else {
            autoStart = new AutoStartAVM(source);
        }
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // The schedule reaches the view only here and in onSaveClick; the handlers below change
        // the held value without sending it.
        getViewState().updateData(autoStart);
    }

    /**
     * Keeps the date of the schedule and changes only its hour and minute.
     */
    public void onTimeChanged(int hourOfDay, int minute) {
        // For example, a schedule at 07:15:00.250 with hour 8 and minute 30 becomes 08:30:00.000
        // on the same day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(autoStart.getDate());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        update(calendar.getTime(), autoStart.getDays());
    }

    public void onDayChecked(String day, boolean checked) {
        // The list is copied, so the list of the schedule being replaced is left untouched.
        List<String> days = new ArrayList<>(autoStart.getDays());
        if (checked) {
            // Checking a day that is already listed adds no duplicate; unchecking a day that is
            // not listed leaves the list as it was.
            if (!days.contains(day))
                days.add(day);
        } else {
            days.remove(day);
        }
        update(autoStart.getDate(), days);
    }

    public void onSaveClick() {
        getViewState().closeWithSuccess(autoStart);
    }

    private void update(Date date, List<String> days) {
        // Only the date and days change. Zone, name and active are carried over, and enabled,
        // which the constructor does not take, is copied afterwards.
        AutoStartAVM changed = new AutoStartAVM(date, autoStart.getZoneId(), autoStart.getName(), days, autoStart.isActive());
        changed.setEnabled(autoStart.isEnabled());
        autoStart = changed;
    }
}
